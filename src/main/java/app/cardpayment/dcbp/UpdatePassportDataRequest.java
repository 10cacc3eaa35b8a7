package app.cardpayment.dcbp;

/**
 * Replaces the request's primary data with a call's data. Only data that was set can be updated
 * (else 6985); an update call is answered 9000, an exchange with the data it replaced and 9000.
 */
public final class UpdatePassportDataRequest {

    private final byte[] data;
    private final Request request;

    private UpdatePassportDataRequest(byte[] data, Request request) {
        this.data = data;
        this.request = request;
    }

    public static UpdatePassportDataRequest of(ExchangeCommand command, Request request) {
        return new UpdatePassportDataRequest(command.getData(), request);
    }

    public static UpdatePassportDataRequest create(UpdatePassportData call, Request request) {
        return new UpdatePassportDataRequest(call.getData(), request);
    }

    /** The update: 9000 once the data is replaced. */
    public byte[] getResponse() {
        return replace() == null ? ErrorMessages.conditionsOfUseNotSatisfied() : ErrorMessages.success();
    }

    /** The exchange: the data held before, then 9000. */
    public byte[] toBytes() {
        byte[] previous = replace();
        return previous == null ? ErrorMessages.conditionsOfUseNotSatisfied() : ByteUtils.concat(previous, ErrorMessages.success());
    }

    private byte[] replace() {
        ByteBlock held = request.getPrimaryData();
        if (held == null || data.length == 0) {
            return null;
        }
        byte[] previous = held.toBytes();
        request.setPrimaryData(ByteBlock.of(data));
        ByteUtils.wipe(held);
        return previous;
    }
}
