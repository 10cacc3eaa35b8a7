// Stand-in for the wallet vendor SDK's AsyncResult (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.utils.async;

/** Outcome of an SDK call: a result on success, an error code and message otherwise. */
public class AsyncResult<T> {
    private final T result;
    private final int errorCode;
    private final String errorMessage;
    private final boolean successful;

    public AsyncResult(T result) {
        this.result = result;
        this.errorCode = 0;
        this.errorMessage = null;
        this.successful = true;
    }

    public AsyncResult(int errorCode, String errorMessage) {
        this.result = null;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.successful = false;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public T getResult() {
        return result;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** The stand-in completes every call before returning it, so this returns at once. */
    public AsyncResult<T> waitToComplete() {
        return this;
    }
}
