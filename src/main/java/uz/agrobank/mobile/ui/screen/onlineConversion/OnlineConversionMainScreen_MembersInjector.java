package uz.agrobank.mobile.ui.screen.onlineConversion;

/**
 * Members injector for the main screen; it declares no members here.
 */
public final class OnlineConversionMainScreen_MembersInjector implements injection.MembersInjector<OnlineConversionMainScreen> {
}
