package app.cardpayment.dcbp;

import java.lang.reflect.Type;

public class CharDeserializer implements q4.p_2 {

    @Override
    public Object instantiate(q4.o_2 ctx, Object value, Type targetType, Class targetClass) {
        try {
            return JsonCharSplitter.split(value.toString().toCharArray())[0];
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
