/*
 * Observes one of two value streams for the between-your-card screen, chosen by kind. With kind 0
 * it takes a Boolean and shows the info text only while that value is false. With any other kind
 * it takes a Result2, and on success it pushes the commission text and the amount limits into
 * three places: the binding, the screen's minAndMaxAmount holder and the view model.
 */
package betweencards

import androidx.lifecycle.Observer
import app.error2.Result2
import app.callbacks.ResultStatus
import uz.agrobank.mobile.newDataModel.card.pageCardType.PageCardTypeListModel
import uz.agrobank.mobile.newDataModel.conversion.MinAndMaxAmount
import uz.agrobank.mobile.ui.screen.p2p.betweenYourCard.BetweenYourCardScreen
import utils.UiUtils

class BetweenYourCardDataObserver(val screen: BetweenYourCardScreen, val kind: kotlin.Int) : Observer<Any?> {
    @Override
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The cast assumes a non-null Boolean, so a null or non-Boolean value throws here.
                if (!(value as Boolean)) {
                    UiUtils.show(screen.binding.infoText)
                } else {
                    UiUtils.hide(screen.binding.infoText)
                }
            }
            else -> {
                val result2TheirCardList = value as Result2<*>?
                if (result2TheirCardList != null) {
                    // A null result or any status other than SUCCESS changes nothing, so earlier
                    // limits stay in place.
                    if (result2TheirCardList.status == ResultStatus.SUCCESS) {
                        try {
                            val responseData = result2TheirCardList.data as PageCardTypeListModel?
                            screen.binding.commissionText.setText(responseData?.data?.comissionText ?: "")

                            // Missing data makes each limit fall back to 0L, so an empty response
                            // sets both the holder and the view model to zero.
                            screen.minAndMaxAmount.setValue(MinAndMaxAmount(responseData?.data?.minAmount ?: 0L, responseData?.data?.maxAmount ?: 0L))

                            val vm = screen.viewModel
                            vm.minAmount = responseData?.data?.minAmount ?: 0L
                            vm.maxAmount = responseData?.data?.maxAmount ?: 0L

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
