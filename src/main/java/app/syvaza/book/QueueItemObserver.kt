/*
 * Takes a picked row as a Pair of index and label and writes the label into a text view of the
 * booking screen. It then uses the index to look up an entry in a view-model list. If the entry
 * exists, it clears the later selection states and sets one state to Pair(index, entry). kind 0
 * reads slotList and sets dateState; any other kind reads clinicFlow data and sets serviceState.
 */
package app.syvaZa.book

import common.ClickListener
import uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen.BookSyvaZaScreen

class QueueItemObserver(val screen: BookSyvaZaScreen, val kind: Int): ClickListener<Any?>{

    override fun onClick(value: Any?) {
        when (kind) {

            0 -> {
                // Only the Pair type is checked at runtime, so a null or non-Pair value throws
                // before the label is set.
                value as Pair<Int, String>

                screen.binding.departmentTv.setText(value.second)
                screen.viewModel.apply {
                    // The label is written even when this check fails; with three slots, index 3
                    // changes no state.
                    if (slotList.size > value.first) {

                        val item = slotList[value.first]
                        // Later steps are cleared before dateState is set, so no stale choice
                        // remains below the new date.
                        confirmState.value = null
                        branchState.value = null
                        serviceState.value = null
                        clinicState.value = null
                        doctorState.value = null
                        timeState.value = null
                        dateState.value = Pair(value.first, item)

                    }
                }

            }
            else -> {
                value as Pair<Int, String>
                screen.binding.dateTv.setText(value.second)

                screen.viewModel.apply {
                    val regions: List<String?> =
                        clinicFlow.value?.data ?: emptyList()

                    if (regions.size > value.first) {
                        // A null region entry is stored as an empty string.
                        val item = regions[value.first] ?: ""
                        confirmState.value = null
                        branchState.value = null
                        serviceState.value = Pair(value.first, item)

                    }
                }

            }


        }

    }

}
