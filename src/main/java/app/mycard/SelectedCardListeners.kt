package app.mycard

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.callbacks.ResultStatus
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.RemoteDataSource
import app.remote.aliasPage
import app.remote.cardsFavoriteCall
import app.remote.deleteUserCard
import app.remote.getUserCardBlock
import app.remote.getUserCardCVV
import app.remote.getUserCardCVVSMS
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import utils.UiUtils
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain.MainScreen
import uz.agrobank.mobile.ui.screen.mycard.MyCardScreen
import uz.agrobank.mobile.ui.screen.mycard.MyCardsScreenVM

private fun SelectedCardBottomSheet.settingBody(type: String, on: Boolean) = JsonObject().apply {
    addProperty("uuid", cardService?.user_uuid)
    addProperty("cardUuid", card?.uuid)
    addProperty("type", type)
    addProperty("isActive", if (on) 1 else 0)
}

/** The sheet's settings switch (0) and favourite switch (1). */
class MyCardCheckChangeListener(private val sheet: SelectedCardBottomSheet, private val index: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (index == 0) sheet.viewModel.cardSetting("S7", sheet.settingBody("balanceHide", isChecked))
        else sheet.viewModel.cardMakeFavorite("S7", sheet.settingBody("isFavorite", isChecked))
    }
}

/** The sheet's main-card switch (0) and notifications switch (1). */
class CardListStore(private val sheet: SelectedCardBottomSheet, private val index: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (index == 0) sheet.updateMainCard(if (isChecked) 1 else 0)
        else sheet.viewModel.viewModelScope.launch { sheet.viewModel.cardsNotification("S7", sheet.settingBody("isNotification", isChecked)) }
    }
}

/** What the sheet does with a result: loading while it runs, the bank's error, and for a removed or
 * blocked card ([closeOnSuccess]) the sheet closes; a removed card ([removed]) leaves the device's card table.
 * After a removal, a block or a notifications change ([refresh]) the screen under the sheet reads the cards again:
 * the main screen's card widget (a sheet opened from it) or my cards, so a sheet opened again shows the card as it is. */
private fun SelectedCardBottomSheet.onResult(result: Result2<*>?, closeOnSuccess: Boolean, removed: Boolean = false, refresh: Boolean = closeOnSuccess) {
    when (result?.status) {
        ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
        ResultStatus.SUCCESS -> {
            UiUtils.hideLoading()
            if (removed) card?.uuid?.let { viewModel.cardService.storage.deleteByUuid(it) }
            if (refresh && mainInfo) {
                parentFragmentManager.fragments.filterIsInstance<MainScreen>().forEach {
                    it.viewModel.sendRequestS7(JsonObject().apply { addProperty("uuid", it.localStorage.user_uuid) })
                }
            }
            if (refresh) parentFragmentManager.fragments.filterIsInstance<MyCardScreen>().forEach { it.loadCards() }
            if (closeOnSuccess) dismiss()
        }
        ResultStatus.ERROR -> {
            UiUtils.hideLoading()
            UiUtils.showErrorDialog(result.dataError, requireContext(), childFragmentManager)
        }
        else -> {}
    }
}

/** Observes the card removal (0), main card (1) and settings (2) results. */
class ResultCode(private val sheet: SelectedCardBottomSheet, private val index: Int) : Observer<Result2<*>?> {
    override fun onChanged(value: Result2<*>?) = sheet.onResult(value, index == 0, index == 0)
}

/** Observes the notifications (0), favourite (1) and block (2) results. */
class StatusObserver(private val sheet: SelectedCardBottomSheet, private val index: Int) : Observer<Result2<*>?> {
    override fun onChanged(value: Result2<*>?) = sheet.onResult(value, index == 2, refresh = index != 1)
}

/** Opens a bottom sheet fully expanded, never resting half shown. */
class DialogShowListener(private val fragment: Any, private val index: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val sheet = (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }
}
