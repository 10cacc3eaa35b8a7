package app.api

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.remoteOn

// The splash screen's update check (SplashVM reads ApiHolder.checkAppUpdate()) with no server to answer:
// the check fails and carries no data (its answer from the stand-in is AppStartTest's path).
@RunWith(RobolectricTestRunner::class)
class AppUpdateCheckTest {

    @Test
    fun aFailedUpdateCheckCarriesNoData() {
        val holder = ApiHolder(remoteOn("http://127.0.0.1:1/"))
        val failed = runBlocking { holder.checkAppUpdate().toList() }
        assertNotEquals(1, failed.last().status)
        assertNull(failed.last().data)
    }
}
