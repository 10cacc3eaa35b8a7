/*
 * A cancellation exception that carries the cancelled job, compares equal by message, job and
 * cause, and records no stack trace.
 */
package app.mapping

import java.util.concurrent.CancellationException

class JobCancelledException(m: String?, e: Throwable?, job: CoroutineJob) :
    CancellationException(m), CopyableFailure<JobCancelledException> {


    /**
     * Marked transient, so the job is left out when the exception is serialized.
     */
    @Transient
    val job: CoroutineJob

    init {
        if (e != null) initCause(e)
        this.job = job
    }

    override fun equals(o: Any?): Boolean {
        return o === this || o is JobCancelledException && o.message == message
                && o.job == job && o.cause == cause
    }

    override fun hashCode(): Int {
        var result = message!!.hashCode()
        result = 31 * result + job.hashCode()
        result = 31 * result + (cause?.hashCode() ?: 0)
        return result
    }

    override fun toString() = super.toString() + "; job=" + job
    override fun release() {}
    /**
     * Sets an empty stack trace instead of capturing the real one, which keeps creating this
     * exception cheap.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = arrayOfNulls<StackTraceElement>(0)
        return this
    }
}
