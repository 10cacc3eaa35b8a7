/*
 * One observer class serves three kinds of updates for the screen, chosen by the type passed at
 * construction. Type 0 stores a Double amount and type 1 stores a String currency code, and both
 * skip null values. Any other type treats the update as a Boolean that enables or disables the
 * continue button.
 */
package upt.second

import androidx.lifecycle.Observer
import utils.UiUtils
import uz.agrobank.mobile.databinding.UptSecondTypeScreenBinding
import uz.agrobank.mobile.ui.screen.p2p.abroad.upt_second.UptSecondTypeScreen

class UptSecondTypeObserver(private val screen: UptSecondTypeScreen, private val type: Int): Observer<Any?> {


    override fun onChanged(it: Any?) {
        when(type){
            0->{
                it?.let {
                    screen.amount = it as Double
                }
            }
            1->{
                it?.let {
                      screen.currencyCode = it as String
                }
            }
            else ->{
                // Here the value must be a non-null Boolean, and the binding must be the generated
                // screen binding for the cast that reaches the button.
                if(it as Boolean){
                    UiUtils.loadingDialog.also {
                        (screen.binding as UptSecondTypeScreenBinding).continueButton.also {
                            it.isEnabled = true
                        }
                    }
                }else{
                    UiUtils.loadingDialog.also {
                        (screen.binding as UptSecondTypeScreenBinding).continueButton.also {
                            it.isEnabled = false
                        }
                    }
                }
            }
        }
    }
}
