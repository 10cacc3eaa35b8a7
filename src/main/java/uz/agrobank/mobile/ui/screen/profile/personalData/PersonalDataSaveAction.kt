/*
 * Saves the personal data screen's form when the email field is blank or valid, or shows an error
 * while a save is already running.
 */
package uz.agrobank.mobile.ui.screen.profile.personalData

class PersonalDataSaveAction(
    private val screen: PersonalDataScreen,
) {
    suspend operator fun invoke() {
        if (screen.binding.email.editText.text.toString() == "") {
            if (!screen.isSaving) {
                screen.saveData()
            } else {
                screen.showError()
            }
        } else {
            // A non-empty email that fails isValidInput falls through, with no save and no error.
            if (PersonalDataScreen.isValidInput(screen.binding.email.editText.text.toString())) {
                if (!screen.isSaving) {
                    screen.saveData()
                } else {
                    screen.showError()
                }
            }
        }
    }
}
