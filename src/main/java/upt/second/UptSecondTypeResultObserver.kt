/*
 * Routes updates for the screen by the type passed at construction: 0 stores the receiver name, 1
 * stores the receiver country, and any other type handles a Result2 from the transfer-creation
 * request. That result shows the loading dialog while loading. On success it hides loading and
 * passes the created model's data under "model" to the info screen, and on error it hides loading
 * and shows the screen's error dialog. The screen's canNavigate flag is shared state, and this
 * observer clears it before navigating.
 */
package upt.second

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Observer
import app.error2.Result2
import utils.UiUtils
import app.callbacks.ResultStatus
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.create.UptCreateDataModel
import uz.agrobank.mobile.ui.screen.p2p.abroad.upt_second.UptSecondTypeScreen

class UptSecondTypeResultObserver(private val screen: UptSecondTypeScreen, private val type: Int): Observer<Any?> {

    override fun onChanged(result: Any?) {
        when(type){
            0->{
                result?.let {
                    screen.receiverName = it as String
                }
            }
            1->{
                result?.let {
                    screen.receiverCountry = it as String
                }
            }
            else ->{
                (result as Result2<*>?)?.let {
                    when(it.status){
                        ResultStatus.LOADING ->{ UiUtils.showLoading(screen.requireContext(),false) }
                        ResultStatus.SUCCESS ->{
                            UiUtils.hideLoading()
                            try {
                                // Null success data skips navigation. Data that is not an
                                // UptCreateDataModel throws inside the try and is only printed.
                                it.data?.let { dataModel ->
                                    Bundle().also { bundle ->
                                        bundle.putSerializable("model", (dataModel as UptCreateDataModel).data)
                                        // Navigate only once per result
                                        if (screen.canNavigate) {
                                            // Cleared before the navigate call, so a later success
                                            // delivery finds it false and does not navigate a
                                            // second time.
                                            screen.canNavigate = false
                                            screen.findNavController().navigate(R.id.abroadUptInfoScreen,bundle,null)
                                        }
                                    }
                                }
                            }catch (e : Exception){ e.printStackTrace() }
                        }
                        ResultStatus.ERROR ->{
                            UiUtils.hideLoading()
                            try {
                                // Exceptions are printed and swallowed, including the
                                // IllegalStateException requireContext throws when the fragment is
                                // no longer attached.
                                screen.twoTypeErrorDialog(it.dataError,screen.requireContext(),screen.childFragmentManager)
                            }catch (e : Exception){ e.printStackTrace() }
                        }
                    }
                }
            }

        }

    }

}
