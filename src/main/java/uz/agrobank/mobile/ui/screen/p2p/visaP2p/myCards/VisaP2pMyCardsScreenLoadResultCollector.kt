/*
 * Turns each load result into screen updates. LOADING shows a loader, ERROR hides it, and SUCCESS
 * hides it, stores the model's fields on the screen, forwards the amount limits and calls
 * loadComValue.
 */
package uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards

import app.error2.Result2
import app.callbacks.ResultStatus
import utils.UiUtils
import uz.agrobank.mobile.databinding.VisaP2pMyCardsScreenBinding
import uz.agrobank.mobile.newDataModel.p2p.visa.visaP2p.VisaP2pModel

class VisaP2pMyCardsScreenLoadResultCollector(private val screen: VisaP2pMyCardsScreen) {
    suspend fun emit(value: Result2<*>?) {
        // Null results are ignored, so the loading state is left untouched.
        if (value == null) return
        val data = value.data
        val status = value.status
        when (status) {
            ResultStatus.SUCCESS -> {
                UiUtils.hideLoading()
                try {
                    // Data of another type throws ClassCastException, which the catch below
                    // prints, skipping the remaining steps after the loader is already hidden.
                    val model = data as VisaP2pModel?
                    screen.receivers = model?.data?.receiverList ?: emptyList()
                    screen.cardHolder = model?.data?.commissionDomestic ?: ""
                    // Maximum goes first, then minimum; a missing limit becomes 0L.
                    screen.viewModel.loadMinMax(model?.data?.maxAmount ?: 0L, model?.data?.minAmount ?: 0L)
                    val v0 = screen.viewModel
                    // This is read after the assignment above, so v1 is the value just stored.
                    val v1 = screen.cardHolder
                    val v2 = (screen.binding as VisaP2pMyCardsScreenBinding).visaP2pMyCardScreenSumEditText.text.toString()
                    v0.loadComValue(v1, v2)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            ResultStatus.ERROR -> UiUtils.hideLoading()
            ResultStatus.LOADING -> {
                val context = screen.requireContext()
                UiUtils.showLoading(context, false)
            }
        }
    }
}
