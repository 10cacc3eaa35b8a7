package app.cardpayment.dcbp;

import java.lang.reflect.Type;
import json.BindingContext;
import json.InstanceFactory;

/**
 * Builds a ByteBlock from the raw JSON value's string form; any failure is printed and yields
 * null, so callers must accept a null field.
 */
public class StringDecodingInstantiator implements InstanceFactory {
    @Override
    public Object instantiate(BindingContext deserializationContext, Object recordObject, Type dataType, java.lang.Class dataClass) {
        try {
            String type = recordObject.toString();
            return ByteBlock.fromString(type);
        } catch (Exception e10) {
            e10.printStackTrace();
            return null;
        }
    }
}
