package uz.agrobank.mobile.ui.screen.profile.profilSettings

import app.callbacks.ResultStatus
import app.profile.settings.ProfileSettingsHolder
import backend.BackendServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.remoteOn

// The settings screen's public-offer link (J12) through ProfilSettingsScreenVM and the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class ProfilSettingsScreenVMTest {
    private val backend = BackendServer.startSeeded(0)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun ofertaSetting_givesTheLinkTheOfferIsServedAt() {
        val vm = ProfilSettingsScreenVM(ProfileSettingsHolder(remoteOn(backend.baseUrl())))

        vm.getOfertaSetting()
        idleUntil { vm.ofertaResult.value?.status == ResultStatus.SUCCESS }

        val url = (vm.ofertaResult.value!!.data as JsonObject).get("url").asString
        assertTrue(url, url.startsWith(backend.baseUrl().trimEnd('/')) && url.endsWith("/v1/auth/getoferta"))
    }
}
