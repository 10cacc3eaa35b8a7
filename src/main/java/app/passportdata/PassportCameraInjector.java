/*
 * Declares the injection call that fills a PassportCameraScreen's dependencies.
 */
package app.passportdata;

import uz.agrobank.mobile.ui.screen.profile.passportData.PassportCameraScreen;

public interface PassportCameraInjector {
  void injectPassportCamera(PassportCameraScreen screen);
}
