/*
 * Injection entry point that WaitingScoringHiltFragment casts its generated component to.
 */
package ui.observers;

import uz.agrobank.mobile.ui.screen.newVelviTro.waitingScoring.WaitingScoringScreen;

public interface WaitingScoringScreenInjector {
  void inject(WaitingScoringScreen screen);
}
