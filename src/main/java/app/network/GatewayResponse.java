package app.network;

/** The gateway server's answer to a request: its status code and its body (JSON). */
public final class GatewayResponse {
    private final int code;
    private final byte[] body;

    public GatewayResponse(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public byte[] getBody() {
        return body;
    }

    /** A 2xx status code. */
    public static boolean isSuccessCode(String statusCode) {
        return statusCode != null && statusCode.length() == 3 && statusCode.charAt(0) == '2'
                && Character.isDigit(statusCode.charAt(1)) && Character.isDigit(statusCode.charAt(2));
    }
}
