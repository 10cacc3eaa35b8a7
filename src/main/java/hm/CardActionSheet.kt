package hm

import android.app.Dialog
import app.provisioning.DigitalCard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The Visa Pay card's action sheet (resume a suspended card or activate a pending one). Written from
 * hm.ClickListener kind 3, the only code that names it: the card it acts on ([cardWrapper]), where the
 * SDK's lifecycle result goes ([cardActionDelegate]) and the dialog closed after the action ([actionDialog]).
 */
class CardActionSheet : BottomSheetDialogFragment() {

    lateinit var cardWrapper: DigitalCard

    lateinit var cardActionDelegate: DigitalCard.ResultCallback

    var actionDialog: Dialog? = null
}
