/*
 * ViewModel with no state or behavior beyond the ViewModel base.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.syvaZaInfoScreen;

import androidx.lifecycle.ViewModel;

public final class SyvaZaInfoVM extends ViewModel {

}
