/*
 * Flexjson object factory that turns a JSON value into a single character, taking the first
 * element of the JsonCharSplitter result.
 */
package app.cardpayment.dcbp;

import java.lang.reflect.Type;

public class CharDeserializer implements flexjson.ObjectFactory {

    @Override
    public Object instantiate(flexjson.ObjectBinder ctx, Object value, Type targetType, Class targetClass) {
        try {
            // Any failure, such as a null value or an empty split result, prints the stack trace
            // and yields null.
            return JsonCharSplitter.split(value.toString().toCharArray())[0];
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
