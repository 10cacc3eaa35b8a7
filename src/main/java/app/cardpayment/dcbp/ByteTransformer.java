package app.cardpayment.dcbp;

import flexjson.transformer.AbstractTransformer;

/**
 * Writes a byte as a one-character JSON string; CharDeserializer reads it back.
 */
public class ByteTransformer extends AbstractTransformer {

    @Override
    public void transform(Object value) {
        getContext().writeQuoted(String.valueOf((char) (((Byte) value) & 0xFF)));
    }
}
