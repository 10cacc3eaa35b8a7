/*
 * Declares the injection call that fills a PassportDataScreen's dependencies.
 */
package app.passportdata;

import uz.agrobank.mobile.ui.screen.profile.passportData.PassportDataScreen;

public interface PassportDataInjector {
  void injectPassportData(PassportDataScreen screen);
}
