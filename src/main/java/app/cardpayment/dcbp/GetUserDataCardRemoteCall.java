package app.cardpayment.dcbp;

/**
 * A get-user-data call against the request: the request's primary data, then 9000; 6A88 while none
 * is set.
 */
public final class GetUserDataCardRemoteCall {

    private final Request request;

    private GetUserDataCardRemoteCall(Request request) {
        this.request = request;
    }

    public static GetUserDataCardRemoteCall create(GetUserData call, Request request) {
        return new GetUserDataCardRemoteCall(request);
    }

    public byte[] getResponse() {
        ByteBlock held = request.getPrimaryData();
        if (held == null || held.getLength() == 0) {
            return ErrorMessages.referencedDataNotFound();
        }
        return ByteUtils.concat(held.toBytes(), ErrorMessages.success());
    }
}
