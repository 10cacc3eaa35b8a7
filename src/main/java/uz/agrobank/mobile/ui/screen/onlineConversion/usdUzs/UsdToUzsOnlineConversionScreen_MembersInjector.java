package uz.agrobank.mobile.ui.screen.onlineConversion.usdUzs;

/**
 * Members injector for the USD to UZS screen; it declares no members here.
 */
public final class UsdToUzsOnlineConversionScreen_MembersInjector implements injection.MembersInjector<UsdToUzsOnlineConversionScreen> {
}
