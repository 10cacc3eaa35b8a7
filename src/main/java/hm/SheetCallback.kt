package hm

import app.provisioning.CardStatusHandler
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardStatus

/**
 * The card's state asked again after the sheet's action (hm.ClickListener kind 3,
 * `cardWrapper.requestState(SheetCallback(sheet, 0))`): kind 0 tells the sheet's delegate whether the
 * card is active now.
 */
class SheetCallback(val sheet: CardActionSheet, val kind: Int) : CardStatusHandler.CardStatusListener {

    override fun onSuccess(status: DigitalizedCardStatus?) {
        if (kind == 0) sheet.cardActionDelegate.onResult(null, status?.state == DigitalizedCardState.ACTIVE)
    }

    override fun onFailure() {
        if (kind == 0) sheet.cardActionDelegate.onResult(null, false)
    }
}
