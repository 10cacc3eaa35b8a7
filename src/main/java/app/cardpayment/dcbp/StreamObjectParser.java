/*
 * flexjson-based parser that reads one JSON value from a string and binds it to a class chosen on
 * each call.
 */
package app.cardpayment.dcbp;

import flexjson.JSONTokener;
import flexjson.ObjectBinder;
import java.io.StringReader;

public class StreamObjectParser<T> implements ObjectParser2<T> {
    /**
     * The type argument is discarded; parse uses only the class passed to it.
     */
    public StreamObjectParser(java.lang.Class<? extends T> type) {
    }

    @Override
    public T parse(String value, java.lang.Class<? extends T> type) {
        ObjectBinder builder = new ObjectBinder();
        T parsed = (T) builder.bind(new JSONTokener(new StringReader(value)).nextValue(), type);
        return parsed;
    }
}
