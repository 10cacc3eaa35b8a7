/*
 * Tests, without any network, how RequestHandler and its helpers turn HTTP responses into events
 * and error objects. RecordedAnswer is a Ktor engine that returns one fixed status and body, and
 * answer() fetches a response through it. The code under test pushes what it produces through
 * collector into the shared events list. errorOf() captures the error that sendRequest passes to
 * its callback. Assertions read events by position, so each test relies on how many events each
 * call appends.
 */
package app.auth.sdk

import app.events.DoneEvent
import app.events.ErrorEvent
import app.events.ResponseEvent
import app.myid.ErrorResponse
import app.results.ErrorResult
import image.AppConfig
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineBase
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.callContext
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.headersOf
import io.ktor.util.InternalAPI
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import model.TokenResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestHandlerTest {

    /** A server that answers every request with one recorded status and body. */
    class RecordedAnswer(private val status: HttpStatusCode, private val body: String) : HttpClientEngineBase("recorded") {
        override val config = HttpClientEngineConfig()

        /**
         * Each call builds a new response from the same status and body string, with empty headers
         * and the current time, on the call's own coroutine context.
         */
        @OptIn(InternalAPI::class)
        override suspend fun execute(data: HttpRequestData): HttpResponseData =
            HttpResponseData(status, GMTDate(), headersOf(), HttpProtocolVersion.HTTP_1_1, ByteReadChannel(body), callContext())
    }

    /**
     * Builds a new client for each response and blocks until the GET completes. The URL only has
     * to be well formed, because the engine answers every request the same way.
     */
    private fun answer(status: HttpStatusCode, body: String): HttpResponse =
        runBlocking { HttpClient(RecordedAnswer(status, body)).get("https://identification.test/api/v1") }

    /**
     * Every value the code under test emits is added here in order, and the tests read it back by
     * index.
     */
    private val events = mutableListOf<Any?>()
    private val collector = FlowCollector<Any?> { events.add(it) }
    private val handler = RequestHandler()

    /**
     * Returns the error handed to sendRequest's callback, or null when none was captured, as in
     * the 201 case below.
     */
    private fun errorOf(response: HttpResponse): ErrorResponse? = runBlocking {
        var error: ErrorResponse? = null
        handler.sendRequest(response) { error = it.error }
        error
    }

    @Before
    fun setUp() {
        // The expected messages below are English, so the locale is set before each test.
        AppConfig.locale = Locale.ENGLISH
    }

    @Test
    fun statusResponseIsParsedIntoATokenResult() = runBlocking {
        // A 200 with a token body. The parser is expected to emit the parsed result first and
        // DoneEvent second.
        val response = answer(HttpStatusCode.OK, """{"access_token":"t-1","token_type":"Bearer","comparison_value":0.93}""")
        TokenResponseParser(handler, collector).invoke(response)
        val token = (events[0] as ResponseEvent).data.body as TokenResult
        // Only three values come from the body; the last two constructor arguments are expected to
        // be null.
        assertEquals(TokenResult("t-1", "Bearer", 0.93, null, null), token)
        assertEquals(DoneEvent, events[1])
    }

    @Test
    fun clientErrorsTakeTheirMessageFromTheBody() {
        // A 400 takes its message from the top-level error field and gets code 103.
        assertEquals(ErrorResponse("Passport not found", 103), errorOf(answer(HttpStatusCode.BadRequest, """{"error":"Passport not found"}""")))
        // A 422 takes its message from the msg of the first detail entry.
        assertEquals("pinfl is invalid", errorOf(answer(HttpStatusCode.UnprocessableEntity, """{"detail":[{"msg":"pinfl is invalid"}]}"""))!!.error)
        // A 502 with a plain-text body uses the whole body as the message.
        assertEquals("Bad gateway", errorOf(answer(HttpStatusCode.BadGateway, "Bad gateway"))!!.error)
        // A 403 whose error field is empty falls back to the fixed text that gives a phone number.
        assertEquals("Invalid request. Call the number 00 1234567", errorOf(answer(HttpStatusCode.Forbidden, """{"error":""}"""))!!.error)
        // A 201 captures no error at all.
        assertNull(errorOf(answer(HttpStatusCode.Created, "{}")))
    }

    @Test
    fun failuresBecomeErrorEvents() = runBlocking {
        // Each of the three calls here appends two events, so the checked ones sit at indexes 0, 2
        // and 4, and index 5 holds the DoneEvent after the rate-limit error.
        handler.handleError(collector, IOException("no route"))
        assertEquals(ErrorEvent(ErrorResponse("Connection error. Please try again later", 103)), events[0])

        // Only an exact 200 passes its body on; a 201 reports the error it carries.
        val failed = ErrorResponse("Passport not found", 103)
        handler.handleRequest(collector, ErrorResult(failed, answer(HttpStatusCode.Created, "{}")))
        assertEquals(ErrorEvent(failed), events[2])

        // Too many requests: a positive ttl becomes the message, with code 122.
        ErrorMessageResolver(handler, collector).invoke(ErrorResult(failed, answer(HttpStatusCode.TooManyRequests, """{"ttl":30}""")))
        assertEquals(ErrorEvent(ErrorResponse("30", 122)), events[4])
        assertEquals(DoneEvent, events[5])
    }
}
