/*
 * Declares the one method a Hilt component uses to inject PersonalDataScreen.
 */
package personaldata;

import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDataScreen;

public interface PersonalDataEntryPoint {
    void injectPersonalDataScreen(PersonalDataScreen personalDataScreen);
}
