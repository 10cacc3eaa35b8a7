/*
 * Abstract base that passes raw bytes and a request sender straight to AbstractDecoder.
 */
package app.codec;

import app.keys.AbstractDecoder;
import app.net.DefaultRequestSender;

public abstract class EncodedBase extends AbstractDecoder {
    public EncodedBase(byte[] data, DefaultRequestSender requestSender) {
        super(data, requestSender);
    }
}
