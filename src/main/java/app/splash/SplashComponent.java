/*
 * Its single inject method is called by SplashHiltFragment on first attach, with the fragment
 * itself as the argument.
 */
package app.splash;

import uz.agrobank.mobile.ui.screen.splash.SplashScreen;

public interface SplashComponent {
   void inject(SplashScreen fragment);
}
