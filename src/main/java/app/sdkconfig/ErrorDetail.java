package app.sdkconfig;

import com.welrotec.mfs.mwsdk.sdkconfig.SDKError;

/** An SDK error as the wallet code reports it: a typed code and a message. */
public final class ErrorDetail<T> implements SDKError<T> {
    public final T errorCode;
    public final String errorMessage;

    public ErrorDetail(T errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public T getErrorCode() {
        return errorCode;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
