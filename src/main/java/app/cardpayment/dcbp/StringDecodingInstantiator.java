/*
 * flexjson factory that rebuilds a ByteBlock from the string form of a JSON value.
 */
package app.cardpayment.dcbp;

import java.lang.reflect.Type;
import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

public class StringDecodingInstantiator implements ObjectFactory {
    @Override
    public Object instantiate(ObjectBinder deserializationContext, Object recordObject, Type dataType, java.lang.Class dataClass) {
        // Any exception, including NullPointerException for a null record, is printed and turned
        // into a null result instead of propagating.
        try {
            String type = recordObject.toString();
            return ByteBlock.fromString(type);
        } catch (Exception e10) {
            e10.printStackTrace();
            return null;
        }
    }
}
