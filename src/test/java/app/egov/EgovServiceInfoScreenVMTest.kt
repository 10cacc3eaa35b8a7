package app.egov

import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import app.prefs2.SecurePrefs
import backend.BackendServer
import com.google.gson.JsonObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.ui.screen.egovService.EgovServiceInfoScreenRepository
import uz.agrobank.mobile.ui.screen.egovService.EgovServiceInfoScreenVM

// J44: the user's registry data for an e-gov service through the service screen's view model (the service's
// description is P11JourneyTest's path).
@RunWith(RobolectricTestRunner::class)
class EgovServiceInfoScreenVMTest {

    private fun vm(backend: BackendServer, phone: String, password: String): EgovServiceInfoScreenVM {
        // The screen's settings are not read by these calls; SecurePrefs is allocated without its keystore.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val prefs = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, SecurePrefs::class.java) as AppPreferences
        return EgovServiceInfoScreenVM(prefs, EgovServiceInfoScreenRepository(remoteOn(backend.baseUrl(), logIn(backend, phone, password))))
    }

    @Test
    fun identifiedUserGetsTheirRegistryData() {
        val backend = BackendServer.startSeeded(0)
        try {
            val identified = vm(backend, "998901234567", "secret12")
            identified.getUserData("EGOV", JsonObject().apply { addProperty("serviceId", 1) })
            idleUntil { identified.userData.value?.status == ResultStatus.SUCCESS }
        } finally {
            backend.stop()
        }
    }
}
