/*
 * Drives the loading dialog and the screen's next step from each transfer result the view model
 * sends. LOADING shows the progress dialog. SUCCESS hides the dialog and navigates to the
 * phone-number info screen, passing the result data as the "infoModel" argument. ERROR hides the
 * dialog and shows the screen's two-type error dialog built from the result's error model.
 */
package uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector
import app.error2.Result2
import app.callbacks.ResultStatus
import utils.UiUtils
import uz.agrobank.mobile.R
import java.io.Serializable

class P2pResultCollector(private val screen: VisaP2pMyCardsScreen) : FlowCollector<Result2<*>?> {

    override suspend fun emit(value: Result2<*>?) {
        value?.let { resultFlow ->

            when (resultFlow.status) {

                ResultStatus.SUCCESS -> {

                    // Progress is hidden on both SUCCESS and ERROR, while LOADING shows the dialog.
                    UiUtils.hideLoading()

                    try {

                        val bundle = Bundle()
                        // Null data is passed as a null argument. Data that is not Serializable
                        // throws ClassCastException, which the catch prints, so the user stays on
                        // this screen.
                        bundle.putSerializable("infoModel", resultFlow.data as Serializable?)

                        screen.findNavController().navigate(
                            R.id.p2PPhoneNumberInfoScreen,
                            bundle,
                            null
                        )

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                ResultStatus.ERROR -> {

                    UiUtils.hideLoading()

                    try {
                        val errorModel = resultFlow.dataError
                        // requireContext throws if the fragment is detached; the catch keeps a
                        // late result from ending the collection.
                        screen.twoTypeErrorDialog(
                            errorModel,
                            screen.requireContext(),
                            screen.childFragmentManager
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                ResultStatus.LOADING -> {
                    // Passing false here shows the dialog after its delay. A null value from emit skips every
                    // branch.
                    UiUtils.showLoading(screen.requireContext(), false)
                }

            }

        }
    }

}
