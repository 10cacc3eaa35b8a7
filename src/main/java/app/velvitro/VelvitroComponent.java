package app.velvitro;

import uz.agrobank.mobile.ui.screen.newVelviTro.calculator.VelvitroCalculatorScreen;

/**
 * Component contract that fills the dependencies of the velvitro calculator screen.
 */
public interface VelvitroComponent {
	void inject(VelvitroCalculatorScreen screen);
}
