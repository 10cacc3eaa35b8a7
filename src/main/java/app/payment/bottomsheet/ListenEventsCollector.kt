/*
 * Launches two coroutines in the caller's scope. One mirrors the category's partner list into the
 * sheet's adapter and items. The other shows a cashback dialog when the view model raises the
 * matching event.
 */
package app.payment.bottomsheet

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class ListenEventsCollector(
    private val sheet: ServiceListBottomSheet,
) {

    fun CoroutineScope.listenEvents() {
        launch {
            sheet.viewModel.repository.partnersByCategory(sheet.categoryId).collectLatest {
                sheet.adapter.submitList(it, false)
                sheet.items.clear()
                sheet.items.addAll(it)
                // Runs after items is refilled, so any search text in the input is reapplied to
                // the new list.
                if (sheet.binding.searchInput.text.toString().isNotEmpty()) {
                    sheet.filter(sheet.binding.searchInput.text.toString())
                }
                // With six or more partners the clear button is shown; with five or fewer it is
                // hidden.
                if (it.size > 5) {
                    sheet.binding.clearButton.visibility = View.VISIBLE
                } else {
                    sheet.binding.clearButton.visibility = View.GONE
                }
            }
        }

        launch {
            sheet.viewModel.events.observe(sheet.viewLifecycleOwner) { event ->
                when (event.key) {
                    "handle_cashback_balance_info" -> {
                        sheet.showCashbackDialog(sheet.requireContext(), event.value)
                    }

                }
            }
        }
    }
}
