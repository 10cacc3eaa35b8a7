/*
 * Collects viewModel.timeFlow and ignores every value it emits.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

suspend fun BookSyvaZaScreen.TimeFlowCollector() {
    viewModel.timeFlow.collect { }
}
