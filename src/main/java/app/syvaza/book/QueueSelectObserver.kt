/*
 * Maps a picked row, a Pair of index and label, to a booking step chosen by kind. The label is
 * written into a text view, and the index selects an entry from a view-model list. kind 0 uses
 * bookingItems and sets selectedSlot, kind 1 uses timeFlow services and sets doctorState, and any
 * other kind uses branchFlow data and sets confirmState. Each earlier step nulls the states that
 * follow it.
 */
package app.syvaZa.book

import common.ClickListener
import uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen.BookSyvaZaScreen
import queue.UISyvaZaService

class QueueSelectObserver(private val screen: BookSyvaZaScreen, private val kind: Int): ClickListener<Any?> {


    override fun onClick(value: Any?) {

        when (kind) {

            0 -> {
                value as Pair<Int, String>

                screen.binding.cityTv.setText(value.second)
                screen.viewModel.apply {
                    // The label has already been shown, so with two items, index 2 leaves every
                    // state untouched.
                    if (bookingItems.size > value.first) {

                        val item = bookingItems[value.first]
                        confirmState.value = null
                        branchState.value = null
                        serviceState.value = null
                        clinicState.value = null
                        doctorState.value = null
                        timeState.value = null
                        dateState.value = null
                        // Slots from the previous city are dropped, so the item observer's
                        // slotList lookup fails until new slots arrive.
                        slotList.clear()
                        selectedSlot.value = Pair(value.first, item)
                    }
                }

            }

            1 -> {
                value as Pair<Int, String>
                screen.binding.deptTv.setText(value.second)
                screen.viewModel.apply {
                    // A missing flow value or missing data gives an empty list, so the bounds
                    // check fails and no state changes.
                    val services: List<UISyvaZaService> =
                        timeFlow.value?.data ?: emptyList()

                    if (services.size > value.first) {
                        val item = services[value.first]
                        confirmState.value = null
                        branchState.value = null
                        serviceState.value = null
                        clinicState.value = null
                        // Unlike the kind 0 branch, timeState and dateState keep their values
                        // here.
                        doctorState.value = Pair(value.first, item)
                    }
                }

            }

            else -> {
                value as Pair<Int, String>
                screen.binding.timeTv.setText(value.second)

                screen.viewModel.apply {
                    val regions: List<String?> =
                        branchFlow.value?.data ?: emptyList()

                    // This is the last step, so only confirmState is replaced and the other
                    // selections stay as they are.
                    if (regions.size > value.first) {
                        // A null entry becomes an empty string.
                        val item = regions[value.first] ?: ""
                        confirmState.value = Pair(value.first, item)

                    }
                }

            }


        }
    }

}
