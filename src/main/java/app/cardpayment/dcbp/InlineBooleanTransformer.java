/*
 * Flexjson transformer that declares itself inline and emits nothing. JsonCodec registers it for
 * Void.TYPE.
 */
package app.cardpayment.dcbp;

/**
 * Inline transformer that writes nothing.
 */
public class InlineBooleanTransformer extends flexjson.transformer.AbstractTransformer {
    @Override
    public Boolean isInline() {
        return Boolean.TRUE;
    }

    @Override
    public void transform(Object o) {}
}
