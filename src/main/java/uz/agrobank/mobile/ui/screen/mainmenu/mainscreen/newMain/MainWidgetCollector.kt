/*
 * Drives the main balance widget from the view model's balance results. invoke starts
 * CardsLoadCollector on the Main dispatcher as a child of the given scope and returns at once.
 * That coroutine collects balanceResult for as long as the scope lives and passes each value to
 * BalanceUpdateCollector. Each update stops the refresh spinner. On success it rebuilds the
 * screen's card lists, the adapter and the balance texts, and on error it shows the screen's error
 * dialog.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import android.annotation.SuppressLint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.error2.Result2
import app.callbacks.ResultStatus
import kotlinx.coroutines.flow.asStateFlow
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.FragmentNewMainBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.DataAllCardModel
import utils.UiUtils

class MainWidgetCollector(
    private val screen: MainScreen,
    private val widgetVh: MainScreen.MainWidgetVh
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        p1.launch(
            Dispatchers.Main,
            block = CardsLoadCollector(screen, widgetVh)
        )
    }

    // Collects balance results and hands each one to BalanceUpdateCollector.
    private class CardsLoadCollector(
        private val screen: MainScreen,
        private val widgetVh: MainScreen.MainWidgetVh
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // A StateFlow never completes, so this collect suspends until the launching scope is
            // cancelled. One BalanceUpdateCollector handles every value, and a value equal to the
            // previous one is not delivered again.
            screen.viewModel.balanceResult.asStateFlow().collect(
                BalanceUpdateCollector(screen, widgetVh, scope)::invoke
            )
        }
    }

    // Full balance update handler.
    private class BalanceUpdateCollector(
        private val screen: MainScreen,
        private val widgetVh: MainScreen.MainWidgetVh,
        private val scope: CoroutineScope
    ) : suspend (Result2<DataAllCardModel?>?) -> Unit {

        @SuppressLint("SetTextI18n")
        override suspend fun invoke(p1: Result2<DataAllCardModel?>?) {
            // A null result is ignored entirely, so the refresh spinner and the shimmer stay as
            // they are.
            p1 ?: return

            // Always stop swipe refresh
            (screen.binding as FragmentNewMainBinding).swipeRefresh.isRefreshing = false

            // Any other status only stops the spinner above.
            when (p1.status) {

                ResultStatus.SUCCESS -> {
                    // Stop widget shimmer
                    widgetVh.mainWidgetBinding.run {
                        shimmerViewContainer.stopShimmer()
                        UiUtils.hide(shimmerViewContainer)
                    }

                    val binding = widgetVh.mainWidgetBinding

                    try {
                        // visibleCards and allCards are the screen's own lists; on every success
                        // they are emptied in place and rebuilt from viewModel.getCards().
                        val visible = screen.visibleCards
                        val all = screen.allCards

                        visible.clear()
                        all.clear()

                        all.addAll(screen.viewModel.getCards())

                        // The widget shows at most three cards. With five cards only indexes 0 to
                        // 2 are shown and the add-card button is hidden. With two cards both are
                        // shown next to the add-card button.
                        if (all.size >= 3) {
                            visible.add(all[0])
                            visible.add(all[1])
                            visible.add(all[2])

                            widgetVh.adapter().setCards(visible)
                            UiUtils.hide(binding.addCardButton)
                        } else {
                            UiUtils.show(binding.addCardButton)
                            visible.addAll(all)
                            widgetVh.adapter().setCards(visible)
                        }

                        // Without payload data the card list is still refreshed, but the balance
                        // texts keep their previous values.
                        val data = p1.data ?: return

                        screen.localStorage.setMiddleName(
                            "${data.data?.totalBalances?.uzsFormatted} UZS"
                        )
                        screen.localStorage.setAvatarUrl(
                            "${data.data?.totalBalances?.extraUzsBalance} UZS"
                        )
                        screen.localStorage.setSessionId(
                            "${data.data?.totalBalances?.usdFormatted} USD"
                        )

                        // The USD line is hidden only for the exact string "0,00". A null value
                        // becomes "null" through toString, so the line stays visible.
                        if (data.data?.totalBalances?.usdFormatted.toString() == "0,00") {
                            UiUtils.hide(binding.allSumTextUsd)
                        } else {
                            UiUtils.show(binding.allSumTextUsd)
                        }

                        // Balance visibility logic
                        if (!screen.localStorage.isBalanceHidden &&
                            data.data?.cards?.size != 0
                        ) {
                            scope.debugLog("MyCardBalance", screen.localStorage.isBalanceHidden)

                            binding.allSumTextUzs.text = "****** UZS"
                            binding.allSumTextUsd.text = "****** USD"

                            widgetVh.mainWidgetBinding.run {
                                val binding1 = (screen.binding as FragmentNewMainBinding)
                                binding1.balanceVisibilityIcon.setImageResource(
                                    R.drawable.eye_line
                                )
                            }

                        } else {

                            // The products caption replaces the sum only when the UZS total is
                            // exactly "0" and the card list is non-null and empty. A null card
                            // list falls through to the formatted sum.
                            if (data.data?.totalBalances?.uzsFormatted == "0" &&
                                data.data?.cards?.size == 0
                            ) {
                                binding.allSumTextUzs.text =
                                    screen.resources.getString(R.string.all_my_products)
                            } else {
                                binding.allSumTextUzs.text =
                                    "${data.data?.totalBalances?.uzsFormatted} UZS"
                            }

                            binding.allSumTextUsd.text =
                                "${data.data?.totalBalances?.usdFormatted} USD"

                            val binding1 = (screen.binding as FragmentNewMainBinding)
                            binding1.balanceVisibilityIcon.setImageResource(
                                R.drawable.eye_show_iconn
                            )
                        }

                    } catch (e: Exception) {
                        // Any exception while rebuilding the cards or texts is printed and
                        // swallowed, so the collector keeps receiving later results instead of
                        // ending the collection.
                        e.printStackTrace()
                    }
                }


                ResultStatus.ERROR -> {
                    widgetVh.mainWidgetBinding.run {
                        shimmerViewContainer.stopShimmer()
                        UiUtils.hide(shimmerViewContainer)
                    }

                    // If requireContext or the dialog call throws, the error is printed and
                    // collection continues.
                    try {
                        screen.twoTypeErrorDialog(
                            p1.dataError,
                            screen.requireContext(),
                            screen.childFragmentManager
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {}
            }
        }
    }
}
