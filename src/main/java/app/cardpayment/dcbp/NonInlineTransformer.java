/*
 * flexjson transformer that writes a ByteBlock as its string form, marked as not inline within the
 * enclosing object.
 */
package app.cardpayment.dcbp;

import flexjson.transformer.AbstractTransformer;

public class NonInlineTransformer extends AbstractTransformer {
    @Override
    public Boolean isInline() {
        return Boolean.FALSE;
    }

    @Override
    public void transform(Object blob) {
        getContext().write(((ByteBlock) blob).asString());
    }
}
