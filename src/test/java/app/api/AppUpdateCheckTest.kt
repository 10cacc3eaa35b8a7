package app.api

import backend.BackendServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.remoteOn

// The splash screen's update check (SplashVM reads ApiHolder.checkAppUpdate()) against the stand-in.
@RunWith(RobolectricTestRunner::class)
class AppUpdateCheckTest {

    @Test
    fun updateCheckEmitsLoadingThenTheServersAnswerAndAFailureCarriesNoData() {
        val backend = BackendServer.startSeeded(0)
        val holder = ApiHolder(remoteOn(backend.baseUrl()))
        try {
            val results = runBlocking { holder.checkAppUpdate().toList() }
            assertEquals(listOf(3, 1), results.map { it.status })
            // The stand-in requires no update, so the splash goes on to the intro.
            assertNotEquals(true, results[1].data!!.requiredUpdate)
        } finally {
            backend.stop()
        }
        val failed = runBlocking { holder.checkAppUpdate().toList() }
        assertNotEquals(1, failed.last().status)
        assertNull(failed.last().data)
    }
}
