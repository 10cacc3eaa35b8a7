package uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd;

import x3.a_2;

/**
 * Declares no injected members of its own for this screen.
 */
public final class UZSandUsdOnlineConversionScreen_MembersInjector implements a_2<UZSandUsdOnlineConversionScreen> {

}
