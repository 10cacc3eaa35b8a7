package uz.agrobank.mobile.ui.screen.auth.mainpassword

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.remoteOn
import ui.mainpassword.WrapperHolder

@RunWith(RobolectricTestRunner::class)
class MainPasswordVerifyVMTest {
    private val vm = MainPasswordVerifyVM(WrapperHolder(remoteOn("http://127.0.0.1:1/")))

    /**
     * If isValid is still null after validation, the !! throws a NullPointerException and the test
     * fails.
     */
    private fun valid(password: String): Boolean {
        vm.validatePassword(password)
        return vm.isValid.value!!
    }

    @Test
    fun password_needsEveryRule() {
        assertEquals(true, valid("Abcdef1!"))
        assertEquals(false, valid("Abcdefg1"))      // nothing but letters and digits
        assertEquals(false, valid("abcdef1!"))      // no capital
        assertEquals(false, valid("Ab1!"))          // shorter than 8
        // This input is nine characters long and has a capital, a digit and a symbol, so only the
        // Cyrillic letter makes it invalid.
        assertEquals(false, valid("Abcdef1!д"))     // a Cyrillic letter
        // The password is 8 + 13 = 21 characters long, one more than the allowed 20.
        assertEquals(false, valid("Abcdef1!" + "x".repeat(13))) // longer than 20
    }

    @Test
    fun confirmation_needsTheSameValidPassword() {
        vm.validatePassword("Abcdef1!")
        vm.checkConfirmation("Abcdef1!", "Abcdef1!")
        assertEquals(true, vm.isConfirmed.value)

        // The confirmation differs only in its last character.
        vm.checkConfirmation("Abcdef1!", "Abcdef1?")
        assertEquals(false, vm.isConfirmed.value)
    }
}
