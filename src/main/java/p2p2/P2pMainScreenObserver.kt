/*
 * Observes results for the P2P screen, with kind choosing the branch. For kind 0, a result with
 * status ordinal 0 is read as a card-type list model: its commission text is shown, and its min
 * and max amounts are stored both in local storage and in the view model. For any other kind,
 * ordinal 0 navigates to the phone-number info screen, ordinal 1 shows an error dialog, and
 * ordinal 2 shows a no-internet notice.
 */
package p2p2

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.error2.Result2
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.P2pMainScreenBinding
import uz.agrobank.mobile.newDataModel.card.pageCardType.PageCardTypeListModel
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.main.P2pMainScreen
import java.io.Serializable

class P2pMainScreenObserver(
    private val screen: P2pMainScreen,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> run {
                // A null value is ignored here, while the other branch casts to a non-null type
                // and throws on null.
                val f = t as Result2<*>?
                if (f != null) {
                    val data = f.data
                    // Only ordinal 0 is handled, and other statuses leave the text and the limits
                    // unchanged.
                    if (ResultStatus.ordinal(f.status) == 0) {
                        try {
                            val model = data as PageCardTypeListModel?
                            (screen.binding as P2pMainScreenBinding).cardTypeName.text =
                                model?.data?.comissionText ?: ""
                            val commission = model?.data?.commission ?: 0.0
                            // Missing data stores 0 for both limits, and AmountTextWatcher later
                            // checks amounts against these stored values.
                            screen.localStorage.setMinAmount(model?.data?.minAmount ?: 0L)
                            screen.localStorage.setMaxAmount(model?.data?.maxAmount ?: 0L)
                            screen.viewModel.setLimitsAndCommission(
                                model?.data?.minAmount ?: 0L,
                                model?.data?.maxAmount ?: 0L
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> run {
                val f = t as Result2<*>
                val code = ResultStatus.ordinal(f.status)

                if (code == 0) {
                    UiUtils.hideLoading()
                    try {
                        val b = Bundle()
                        // If data is not Serializable, the cast throws and the catch swallows it,
                        // so no navigation happens.
                        b.putSerializable("infoModel", f.data as Serializable?)
                        // The flag is cleared before navigating, so a repeated delivery of the
                        // same result does not navigate again until other code sets it back to
                        // true.
                        if (screen.shouldNavigate) {
                            screen.shouldNavigate = false
                            screen.findNavController().navigate(R.id.p2PPhoneNumberInfoScreen, b)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (code == 1) {
                    UiUtils.hideLoading()
                    try {
                        val c = f.dataError
                        screen.twoTypeErrorDialog(c, screen.requireContext(), screen.childFragmentManager)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (code == 2) {
                    // Ordinal 2 shows the notice without hiding the loading indicator, and any
                    // other ordinal does nothing.
                    UiUtils.showNoInternet(screen.requireContext(), false)
                }
            }
        }
    }
}
