/*
 * Starts the repository's pincode change and passes each emitted Result2 to the view model through
 * PincodeResultCollector.
 */
package app.editpassword

import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.profile.editPassword.EditParolVM

suspend fun changePincode(vm: EditParolVM, fromPass: String, body: JsonObject) {
    vm.repository.changePincode(
        fromPass,
        body
    ).collect(PincodeResultCollector(vm))
}
