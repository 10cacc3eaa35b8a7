/*
 * Suspends while collecting the view model's book-button flow, passing each value to
 * BookButtonStateCollector.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

class BookButtonStateSuspend(
    private val screen: BookSyvaZaScreen
) {
    suspend operator fun invoke() {
        screen.viewModel.bookButtonEnabled.collect(BookButtonStateCollector(screen))
    }
}
