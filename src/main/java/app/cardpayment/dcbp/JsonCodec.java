/*
 * Wraps flexjson to turn objects of one class into JSON and back. It registers custom handling for
 * ByteBlock and byte values on both the write and read sides. A fresh serializer or binder is
 * built for every call, so no flexjson state is shared between calls. A static helper splits a
 * top-level array of objects into per-object strings by text matching, without parsing.
 */
package app.cardpayment.dcbp;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

public class JsonCodec<T> {

    /**
     * Stored as a raw Class for bind; the type parameter only affects the unchecked cast in
     * deserialize.
     */
    private Class type;
    public JsonCodec(Class<T> type) {
        this.type = type;
    }

    public String serialize(T val) {
        flexjson.JSONSerializer jsonSerializer = new flexjson.JSONSerializer();
        jsonSerializer.exclude("*.class");
        jsonSerializer.transform(new NonInlineTransformer(), ByteBlock.class);
        // Registered for primitive byte.class here, while serializeWithFormat uses boxed
        // Byte.class, so the two methods may format byte values differently.
        jsonSerializer.transform(new ByteTransformer(), byte.class);
        jsonSerializer.transform(new InlineBooleanTransformer(), Void.TYPE);

        return jsonSerializer.serialize(val);
    }

    public static String serializeWithFormat(Object object, String format) {
        final flexjson.JSONSerializer jsonSerializer = new flexjson.JSONSerializer();
        jsonSerializer.exclude("*.class");
        jsonSerializer.transform(new NonInlineTransformer(), ByteBlock.class);
        jsonSerializer.transform(new ByteTransformer(), Byte.class);
        // Wraps the output in an object whose single key is the given format string.
        jsonSerializer.rootName(format);
        return jsonSerializer.serialize(object);
    }

    public T deserialize(byte[] jsonByte) {
        // With no charset given, InputStreamReader decodes the bytes using the platform default
        // charset.
        InputStreamReader reader = new InputStreamReader(new ByteArrayInputStream(jsonByte));
        flexjson.ObjectBinder builder = new flexjson.ObjectBinder();
        builder.use(ByteBlock.class, new StringDecodingInstantiator());
        builder.use(byte.class, new CharDeserializer());

        final flexjson.ObjectBinder deserializer = builder;
        flexjson.JSONTokener jr = new flexjson.JSONTokener(reader);

        return (T) deserializer.bind(jr.nextValue(), type);
    }

    /**
     * Works on raw text and treats every "},{" as an element boundary; input must start with '['
     * for the -1 offset to line up. Trace for [{"a":1},{"b":2}]: the brackets are stripped, the
     * split gives {"a":1 and "b":2}, and the braces are restored to {"a":1} and {"b":2}. For "[]"
     * the result is one empty string.
     */
    public static String[] splitArrayElements(String jsonArrayString) {

        //removing the leading [
        String tmp = jsonArrayString.substring(jsonArrayString.indexOf("[")+1);

        //removing the trailing ], using its position in the original string
        tmp = tmp.substring(0, jsonArrayString.lastIndexOf("]")-1);
        // A single element produces no split, so the first-element and last-element fixes both hit
        // index 0 and add an extra brace on each side. The final length check trims those two
        // extra braces.
        String[] split = tmp.split("\\},\\{");

        //adding the } to the first element
        split[0] = split[0] + "}";

        //adding the { and } to the middle elements
        for(int i=1; i<split.length-1; i++) {
            split[i] = "{" + split[i];
            split[i] = split[i] + "}";
        }

        //adding the { to the last element
        split[split.length-1] = "{" + split[split.length-1];

        //removing the extra { and } from the single element
        if(split.length == 1) split[0] = split[0].substring(1, split[0].length()-1);

        return split;
    }
}
