package app.cardpayment.dcbp;

/**
 * A set-passport-data call against the request: the call's data becomes the request's primary data
 * (9000); a call without data is refused with 6700.
 */
public final class SetPassportDataRequest {

    private final byte[] data;
    private final Request request;

    private SetPassportDataRequest(byte[] data, Request request) {
        this.data = data;
        this.request = request;
    }

    public static SetPassportDataRequest create(SetPassportData call, Request request) {
        return new SetPassportDataRequest(call.getData(), request);
    }

    public byte[] getResponse() {
        if (data.length == 0) {
            return ErrorMessages.wrongDataLength();
        }
        request.setPrimaryData(ByteBlock.of(data));
        return ErrorMessages.success();
    }
}
