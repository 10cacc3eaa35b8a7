/*
 * Reacts to LiveData changes for the payment list screen, with id choosing the behaviour: id 0
 * receives the service category list and decides whether to cut it short behind an others button,
 * while any other id receives a Boolean flag that reloads categories for the stored region when
 * true.
 */
package app.payment

import androidx.lifecycle.Observer
import utils.gone
import utils.visible
import uz.agrobank.mobile.newDataModel.ui.payment.UiCategory
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.paymentListScreen.PaymentListScreen

class OthersButtonObserver(
    private val main: PaymentListScreen,
    private val id: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (id) {
            0 -> {
                val othersButtonData = value as List<UiCategory>?
                othersButtonData
                    ?.apply {
                        // more than 10 items: show the first 9 and the others button
                        when {
                            // For example, 12 items with showAll false show the first 9 plus the
                            // button, while exactly 10 items fall to the else branch and all show.
                            size > 10 && !main.showAll -> {
                                main.binding.othersButton.visible()
                                main.serviceAdapter.setServices(subList(0, 9))
                            }
                            else -> {
                                main.binding.othersButton.gone()
                                main.serviceAdapter.setServices(this)
                            }
                        }
                    }
            }
            else -> {
                val fromOthersGroup = value as Boolean
                if (fromOthersGroup) {
                    main.viewModel.loadCategories(main.localStorage.region)
                }
            }
        }
    }
}
