package app.flow

import app.remote.AgroCardListCoroutine
import backend.BackendServer
import com.google.gson.JsonObject
import crypto.rsa.SignatureConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.logIn
import p04.remoteOn

// CoroutineUtils.callApi, the one request helper every part's calls go through, on the backend
// stand-in: a signed-in call gives status 1 with the body; a 4xx answer gives status 2 with the
// server's error text, and a lost session (error_code 10002) also signals 2 on SignatureConfig.
@RunWith(RobolectricTestRunner::class)
class CallApiTest {
    private val backend = BackendServer.startSeeded(0)

    @After
    fun stop() = backend.stop()

    @Test
    fun lostSessionBecomesErrorResultAndSignal() = runBlocking {
        val remote = remoteOn(backend.baseUrl())
        val result = CoroutineUtils.callApi(AgroCardListCoroutine(remote, "CONVERSION", JsonObject()))
        assertEquals(2, result.status)
        assertEquals(401, result.code)
        assertNull(result.data)
        // The message is not checked: callApi hands the lost-session task to GlobalScope without
        // waiting, and that task may replace the error before the result is read.
        assertTrue(!result.dataError!!.message.isNullOrEmpty())
        assertEquals(1, result.dataError!!.errorType)
        assertEquals(2, withTimeout(5_000) { SignatureConfig.config.first() })
    }
}
