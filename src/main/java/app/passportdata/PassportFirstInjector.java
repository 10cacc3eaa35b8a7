/*
 * Declares a no-argument injection call that PassportFirstBaseFragment makes once.
 */
package app.passportdata;

public interface PassportFirstInjector {
  void injectPassportFirst();
}
