/*
 * Stateless singleton ObjectParser2 that hands JSON parsing to BaseHttpClient.parseJson; the
 * private constructor makes getInstance the only way to obtain it.
 */
package app.cardpayment.dcbp;

final class ObjectParser implements ObjectParser2 {

    private static final ObjectParser INSTANCE = new ObjectParser();

    private ObjectParser() {

    }

    public static ObjectParser2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object parse(String jsonData, Class returnType) {
        return BaseHttpClient.parseJson(jsonData, returnType);
    }
}
