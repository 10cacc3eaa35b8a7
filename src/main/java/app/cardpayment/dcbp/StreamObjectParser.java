package app.cardpayment.dcbp;

import deserializer.DeserializerBuilder;
import java.io.StringReader;
import json.JsonTokenParser;

/**
 * The constructor's type argument is ignored; only the class passed to parse() decides the target
 * type.
 */
public class StreamObjectParser<T> implements ObjectParser2<T> {
    public StreamObjectParser(java.lang.Class<? extends T> type) {
    }

    @Override
    public T parse(String value, java.lang.Class<? extends T> type) {
        // A new deserializer is built per call, so no state carries between parses.
        DeserializerBuilder builder = new DeserializerBuilder();
        builder.setTargetType(type);
        T parsed = (T) builder.build().deserialize(new JsonTokenParser(new StringReader(value)).parseValue(), null, null);
        return parsed;
    }
}
