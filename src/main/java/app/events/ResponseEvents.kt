package app.events

import app.myid.ErrorResponse
import app.results.ResponseData

/** What a request of the identification SDK emits, in order: loading, a response or an error, done. */
interface Event

/** A request is under way (the screen shows its loading view). */
object LoadingEvent : Event

/** A request's response, emitted before DoneEvent. */
data class ResponseEvent(val data: ResponseData) : Event

/** A request's error, emitted before DoneEvent. */
data class ErrorEvent(val error: ErrorResponse) : Event

/** The last event of every request. */
object DoneEvent : Event
