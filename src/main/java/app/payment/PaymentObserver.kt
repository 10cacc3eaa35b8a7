/*
 * Routes LiveData updates to the payment list screen, with id selecting how the untyped value is
 * cast and used. Id 0 fills the group adapter, id 1 handles a created home by opening a payment
 * form, and other ids handle a Result2 carrying the user's home list. A null value does nothing in
 * every branch.
 */
package app.payment

import androidx.lifecycle.Observer
import app.callbacks.ResultStatus
import app.error2.Result2
import app.home.MyHomeListResponse
import app.home.UserHome
import app.myhome.PaymentFormFragment
import uz.agrobank.mobile.newDataModel.payment.addMyHomeResponse.CreateHome
import uz.agrobank.mobile.newDataModel.ui.payment.UiCategory
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.paymentListScreen.PaymentListScreen

class PaymentObserver(
    private val main: PaymentListScreen,
    private val id: Int,
): Observer<Any?> {

    override fun onChanged(value: Any?) {
        when(id) {
            0 -> {
                val data = value as List<UiCategory>?
                data?.let { myGroups ->
                    main.groupAdapter.setGroups(myGroups)
                    main.binding.groupRecycler.adapter = main.groupAdapter
                }
            }
            1 -> {
                val data = value as CreateHome?
                data?.let {
                    // Requests a reload, then reads whatever categories holds at this moment; the
                    // form opens with its first entry only when that list is non-empty.
                    main.viewModel.loadCategories(main.localStorage.region)
                    val serviceList = main.viewModel.categories.value
                    if (!serviceList.isNullOrEmpty()) {
                        val bottomSheet = PaymentFormFragment.newInstance(
                            myHome = data,
                            category = serviceList[0],
                        )
                        bottomSheet.show(
                            main.childFragmentManager,
                            "First",
                        )
                    }
                }
            }
            else -> {
                val data = value as Result2<*>?
                data?.let {
                    when (it.status) {
                        ResultStatus.SUCCESS -> {
                            // Only SUCCESS updates the home list; any other status leaves the
                            // current list and adapter as they were.
                            val myGroup = data.data as MyHomeListResponse?
                            main.myHomes = ArrayList(myGroup?.data?.userHomes as Collection<UserHome>)
                            // trailing item after the user's homes
                            main.myHomes.add(UserHome(addButton = true))
                            main.adapterMyHomeList.homes = main.myHomes
                            // The whole list is redrawn because the adapter was given a replaced
                            // list.
                            main.adapterMyHomeList.notifyDataSetChanged()
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
