/*
 * Applies LiveData changes to the first cash screen; one class serves two streams, so the branch
 * given at construction decides how the untyped value is cast and which view it updates.
 */
package getcash

import androidx.lifecycle.Observer
import uz.agrobank.mobile.databinding.GetCash1Binding
import uz.agrobank.mobile.newDataModel.getCash.Cards
import uz.agrobank.mobile.ui.screen.getCash.GetCashFirstScreen

// branch 0 toggles the next button, any other value refreshes the card list
class CashFirstScreenObserver(
    val screen: GetCashFirstScreen,
    val branch: Int,
) : Observer<Any?>{
    override fun onChanged(t: Any?) {
        when(branch){
            0->{
                // A null value makes this cast throw.
                val data =  t as Boolean
                val view = (screen.binding as GetCash1Binding).nextButtonCashFirstScreen
                if (data){
                    view.isEnabled = true
                }else{
                    view.isEnabled = false
                }
            } 
            else->{
                // A null list skips the update; element type is not checked.
                t as ArrayList<Cards>?
                t?.let {
                    screen.topAdapter.also { topCardPagerAdapter ->
                        topCardPagerAdapter.cards.clear()
                        topCardPagerAdapter.cards.addAll(it)
                        topCardPagerAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
