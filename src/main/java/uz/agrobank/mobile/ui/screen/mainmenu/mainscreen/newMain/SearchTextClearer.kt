package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

// Clears search field if news is not active.
class SearchTextClearer(
    private val screen: MainScreen,
    private val paymentVh: MainScreen.PaymentForMOVh
) : () -> Unit {

    override fun invoke() {
        // Only an explicit false clears the search text; a null flag leaves it.
        if (screen.viewModel().newsFlag.value == false) {
            paymentVh.binding.searchField.text?.clear()
        }
    }
}
