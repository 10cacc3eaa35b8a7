/*
 * Checks that the loan step rounds a requested sum down to whole steps and caps it at the approved
 * maximum.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2

import app.prefs2.AppPreferences
import app.prefs2.SecurePrefs
import app.products.ApiRequests
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.remoteOn

// J41: the second step of a micro-loan application takes its sum in whole steps within the approval
// (the guarantor and their code are P10JourneyTest.microLoanApplication's).
@RunWith(RobolectricTestRunner::class)
class VelviTroGuarantorTest {

    @Test
    fun sumIsSteppedWithinTheApproval() {
        try {
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            // allocateInstance makes a SecurePrefs whose constructor never ran, so the view model
            // gets preferences without any set-up.
            val prefs = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, SecurePrefs::class.java) as AppPreferences
            val step = VelviTroStep2VM(prefs, ApiRequests(remoteOn("http://127.0.0.1:9/")))
            step.maxAmount = 100000000
            step.amountStep = 10000000
            // 25 000 000 with a step of 10 000 000 falls to 20 000 000, and 500 000 000 is capped
            // at maxAmount, 100 000 000.
            step.setAmount(25000000)
            assertEquals(20000000L, VelviTroStep2VM.amount.value)
            step.setAmount(500000000)
            assertEquals(100000000L, VelviTroStep2VM.amount.value)
        } finally {
            // amount belongs to VelviTroStep2VM itself, not to the instance, so it is reset here
            // for later tests.
            VelviTroStep2VM.amount.value = 0
        }
    }
}
