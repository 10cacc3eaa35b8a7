/*
 * Serializes a provisioning message into request bytes. encodeRequest verifies the card info,
 * takes the payload bytes from the message through PayloadExtractor, and writes them with a
 * RequestWriter that uses the sender's PayloadProcessor. A CipherException from that step is
 * reported as PaymentTaskWrapper. Its message comes from decodeMessage, a 16-round Feistel
 * decryption of a constant array keyed by KEY_SEGMENTS. decodeMessage runs under the TableCipher
 * lock because it works through TableCipher's static fields.
 */
package app.net;

import android.view.ViewConfiguration;

import errors.CipherException;

import builder.ActivityComponentBuilder;

import processor.CipherEngine;
import processor.PayloadProcessor;

import app.tlv.CardInfo;

import app.cipher2.TableCipher;

import writer.RequestWriter;

import provisioning.PaymentTaskWrapper;

public abstract class AbstractRequestSender extends provisioning.ProvisioningResponse {

    /**
     * Round keys for decodeMessage; indices 0 to 17 are read, so at least 18 entries are needed.
     */
    public static final int[] KEY_SEGMENTS = {};

    public final PayloadProcessor payloadProcessor;

    /**
     * The processor.CipherEngine is kept as the PayloadProcessor used by every request.
     */
    public AbstractRequestSender(CardInfo info, CipherEngine processor) {
        super(info);
        this.payloadProcessor = processor;
    }

    public final byte[] encodeRequest(provisioning.ComponentBase message) throws PaymentTaskWrapper {
        // Card info is checked before any buffer is built.
        getCardInfo().verify();
        ActivityComponentBuilder buffer = new ActivityComponentBuilder();
        RequestWriter writer = new RequestWriter(buffer);
        PayloadProcessor transformer = this.payloadProcessor;
        try {
            // Only CipherException is mapped to PaymentTaskWrapper; any other exception from
            // extraction or writing passes through.
            byte[] payload = PayloadExtractor.extractPayload(message);
            writer.setProcessor(transformer);
            return writer.write(payload.length, payload);
        } catch (CipherException e) {
            // A scroll bar size under 256 shifts to 0, which gives a message length of 30.
            int length = 30 - (ViewConfiguration.getScrollBarSize() >> 8);
            throw new PaymentTaskWrapper(decodeMessage(length).intern(), e);
        }
    }

    // Decrypts the encoded error text in 16 Feistel rounds per block
    private static String decodeMessage(int length) {
        int[] encoded = {};
        synchronized (TableCipher.lock) {
            char[] buffer = new char[4];
            char[] output = new char[32];
            // The copy is reversed once before and once after each block's rounds, so every block
            // starts from the same key order and KEY_SEGMENTS is not altered.
            int[] roundKeys = (int[]) KEY_SEGMENTS.clone();

            TableCipher.index = 0;

            // Each pass consumes two ints, one 64-bit block, and writes four chars, advancing the
            // index by 2; eight passes fill the 32-char output.
            while (TableCipher.index < 16) {
                int position = TableCipher.index;
                int first = encoded[position];
                // Each int is split into its high and low 16-bit halves, then rejoined as the
                // block's left and right halves.
                buffer[0] = (char) (first >> 16);
                buffer[1] = (char) first;
                int second = encoded[position + 1];
                buffer[2] = (char) (second >> 16);
                buffer[3] = (char) second;
                TableCipher.left = (buffer[0] << 16) + buffer[1];
                TableCipher.right = (buffer[2] << 16) + buffer[3];
                TableCipher.reverseArray(roundKeys);
                // Applying the keys in reversed order undoes the matching encryption rounds.
                for (int round = 0; round < 16; round++) {
                    TableCipher.right = TableCipher.substitute(TableCipher.left ^= roundKeys[round])
                            ^ TableCipher.right;
                    int swap = TableCipher.left;
                    TableCipher.left = TableCipher.right;
                    TableCipher.right = swap;
                }

                // Undoes the last round's swap, then whitens the halves with the two remaining
                // keys.
                int swap = TableCipher.left;
                TableCipher.left = TableCipher.right;
                TableCipher.right = swap;
                TableCipher.right = swap ^ roundKeys[16];
                int left = TableCipher.left ^ roundKeys[17];
                TableCipher.left = left;
                buffer[0] = (char) (left >>> 16);
                buffer[1] = (char) left;
                int right = TableCipher.right;
                buffer[2] = (char) (right >>> 16);
                buffer[3] = (char) right;
                TableCipher.reverseArray(roundKeys);
                int offset = TableCipher.index;
                int target = offset << 1;
                output[target] = buffer[0];
                output[target + 1] = buffer[1];
                output[target + 2] = buffer[2];
                output[target + 3] = buffer[3];
                TableCipher.index = offset + 2;
            }

            // Only the first length chars are kept, so length must be at most 32.
            return new String(output, 0, length);
        }
    }
}
