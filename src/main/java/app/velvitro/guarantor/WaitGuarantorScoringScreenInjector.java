/*
 * Declares the single method that injects dependencies into a given WaitGuarantorScoringScreen
 * instance.
 */
package app.velvitro.guarantor;

import uz.agrobank.mobile.ui.screen.newVelviTro.waitGuaranterScoring.WaitGuarantorScoringScreen;

public interface WaitGuarantorScoringScreenInjector {

    void injectWaitGuarantorScoringScreen(WaitGuarantorScoringScreen uiClass);
}
