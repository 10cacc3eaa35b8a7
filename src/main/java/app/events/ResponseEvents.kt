package app.events

import app.myid.ErrorResponse
import app.results.ResponseData

/** A request's response, emitted before DoneEvent. */
data class ResponseEvent(val data: ResponseData)

/** A request's error, emitted before DoneEvent. */
data class ErrorEvent(val error: ErrorResponse)

/** The last event of every request. */
object DoneEvent
