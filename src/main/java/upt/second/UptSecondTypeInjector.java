package upt.second;

import uz.agrobank.mobile.ui.screen.p2p.abroad.upt_second.UptSecondTypeScreen;

/**
 * Entry point that injects the second-type UPT transfer screen.
 */
public interface UptSecondTypeInjector {
	/**
	 * Called once, from the first onAttach of UptSecondTypeHiltFragment.
	 */
	void inject(UptSecondTypeScreen fragment);
}
