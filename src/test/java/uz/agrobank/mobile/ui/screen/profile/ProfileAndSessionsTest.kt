/*
 * Checks two profile calls against the backend. The about-app text needs no login. After logout,
 * the same remote's token is used to list sessions, and the backend must refuse it with 401.
 */
package uz.agrobank.mobile.ui.screen.profile

import app.callbacks.ResultStatus
import app.profile.main.ProfilMainRepository
import backend.BackendServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import sessiondata.UserSessionsRepository
import uz.agrobank.mobile.ui.screen.profile.aboutApp.AboutAppVM
import uz.agrobank.mobile.ui.screen.profile.main.ProfilMainScreenVM
import uz.agrobank.mobile.ui.screen.profile.userSessions.UserSessionsVM

@RunWith(RobolectricTestRunner::class)
class ProfileAndSessionsTest {
    private val backend = BackendServer.startSeeded(0)
    /**
     * Not logged in; only aboutApp_comesFromTheBackend uses it.
     */
    private val remote = remoteOn(backend.baseUrl())

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aboutApp_comesFromTheBackend() {
        val vm = AboutAppVM(ProfilMainRepository(remote))

        vm.aboutApp("PROFILE", "uz")
        idleUntil { vm.aboutAppResult.value?.status == ResultStatus.SUCCESS }

        assertTrue((vm.aboutAppResult.value!!.data as JsonObject).toString().contains("version"))
    }

    @Test
    fun logout_endsTheSession_soItsTokenNoLongerOpensTheSessions() {
        val session = remoteOn(backend.baseUrl(), logIn(backend))
        val profile = ProfilMainScreenVM(ProfilMainRepository(session))

        profile.userLogout("PROFILE", JsonObject())
        idleUntil { profile.logoutResult.value?.status == ResultStatus.SUCCESS }

        // Built on the same remote as the logout, so it sends the token that was just ended.
        val sessions = UserSessionsVM(UserSessionsRepository(session))
        sessions.getSessions("SESSIONS", JsonObject())
        idleUntil { sessions.sessionsResult.value?.status == ResultStatus.ERROR }
        assertEquals(401, sessions.sessionsResult.value!!.code)
    }
}
