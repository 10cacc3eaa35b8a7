/*
 * Checks the password rules that switch on the change button. It then sends a change with a wrong
 * old password and expects the backend's error message back.
 */
package uz.agrobank.mobile.ui.screen.profile.editPassword

import app.callbacks.ResultStatus
import app.contributions.ContributionsRequestService
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn

// Changing the password (J06) through EditParolVM against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class EditParolVMTest {
    private val backend = BackendServer.startSeeded(0)

    @After
    fun tearDown() = backend.stop()

    private fun vm() = EditParolVM(ContributionsRequestService(remoteOn(backend.baseUrl(), logIn(backend))))

    @Test
    fun wrongOldPassword_isRefused_andRulesHoldTheButtonBack() {
        val vm = vm()
        // There is no upper-case letter, so the button stays off.
        vm.setPassword("newpass1")
        assertFalse(vm.canChange.value!!)
        assertFalse(vm.hasUpperCase.value!!)

        // The password now passes the letter rules, but the confirmation differs in its last
        // character, so the button is still off.
        vm.setPassword("Newpass1!")
        vm.setConfirmPassword("Newpass1?")
        assertFalse(vm.canChange.value!!)

        vm.changePassword("not-mine")
        idleUntil { vm.changePincodeResult.value?.status == ResultStatus.ERROR }
        assertEquals("Wrong password", vm.changePincodeResult.value!!.dataError!!.message)
    }
}
