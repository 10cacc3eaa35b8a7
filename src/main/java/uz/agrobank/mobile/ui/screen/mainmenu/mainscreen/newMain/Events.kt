package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

/** What the main menu's repository tells the main screen (MainMenuRepository.eventsChannel). */
sealed class Events {
    /** The services (valvoro categories) changed on the server. */
    object ValvoroRefreshEvent : Events()

    /** The user's cards were fetched again. */
    object CardsRefreshEvent : Events()

    /** A request of the main menu could not reach the server. */
    object NetworkError : Events()
}
