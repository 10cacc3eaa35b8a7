package uz.agrobank.mobile.ui.screen.onlineConversion.info;

import injection.MembersInjector;

/**
 * Members injector for the check info screen; it declares no members here.
 */
public final class OnlineConversionCheckInfoScreen_MembersInjector implements MembersInjector<OnlineConversionCheckInfoScreen> {
}
