package jd;

import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;

/**
 * The answer of a request to the token provider's server: its result (on failure, what the server said
 * about the error, when it said anything), whether it succeeded, and the error code, message and cause.
 */
public class ApiResponse<T> extends AsyncResult<T> {
    private final T result;
    private final boolean successful;
    private final Exception causingException;

    public ApiResponse(T result) {
        super(result);
        this.result = result;
        this.successful = true;
        this.causingException = null;
    }

    public ApiResponse(int errorCode, String errorMessage) {
        this(null, errorCode, errorMessage, null);
    }

    public ApiResponse(T result, int errorCode, String errorMessage, Exception causingException) {
        super(errorCode, errorMessage);
        this.result = result;
        this.successful = false;
        this.causingException = causingException;
    }

    @Override
    public boolean isSuccessful() {
        return successful;
    }

    @Override
    public T getResult() {
        return result;
    }

    public Exception getCausingException() {
        return causingException;
    }
}
