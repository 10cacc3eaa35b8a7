package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import utils.UiUtils

// Hides the news badge and its layout while the news flag is false.
class NewsBadgeUpdater(
    private val screen: MainScreen,
    private val newsVh: MainScreen.NewsVh
) : () -> Unit {

    override operator fun invoke() {
        // A null flag counts as not false, so the badge stays as it is.
        if (screen.viewModel().newsFlag.value == false) {
            newsVh.newsBinding.run {
                UiUtils.hide(mainmenuNotifSumbol)
                UiUtils.hide(layout3)
            }
        }
    }

}
