package app.cardpayment.dcbp;

/**
 * Answer to INTERNAL AUTHENTICATE: the terminal's challenge signed with the request's primary key
 * (HMAC-SHA256, first 16 bytes), then 9000; 6985 while the request holds no key.
 */
public final class ResponseBuilder {

    private ResponseBuilder() {
    }

    public static byte[] response(InternalAuthCommand command, Request request) {
        ByteBlock key = request == null ? null : request.getPrimaryKey();
        if (key == null || key.getLength() == 0) {
            return ErrorMessages.conditionsOfUseNotSatisfied();
        }
        return ByteUtils.concat(CryptoUtils.hmacSha256Truncated(key.getBytes(), command.getData()), ErrorMessages.success());
    }
}
