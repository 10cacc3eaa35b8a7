/*
 * Groups nested holder classes, and the second one builds its two String constants at class load.
 * Each constant is decrypted from embedded chars using four static key chars. The decryption holds
 * BufferState.lock because it uses the shared BufferState.bufferSize as its loop index.
 */
package com.welrotec.mfs.mwsdk.payment.engine;

import android.text.AndroidCharacter;
import android.text.TextUtils;

import app.cipher2.BufferState;

public class ProfileUpdatablePaths {

    private ProfileUpdatablePaths() {
    }


     public static class Visa {
    }

    public static class Mastercard {
        private static char k0;
        private static char k1;
        private static char k2;
        private static char k3;

        private static int sCounter;
        private static int sBase;

        static {
            sCounter = 1;
            // Static initializers run in source order, so the keys are set here before the
            // constant initializers below call decodeString.
            initCipherKeys();
        }

        public static final String ISSUER_DYNAMIC_DISCRETIONARY_DATA = decodeString("\ueef0\u893d\u522d\u2066", AndroidCharacter.getMirror('0') - 44).intern();

        public static final String APPLICATION_PREFERED_NAME_MAIN_AID = decodeString("\ueef0\u893d\ueef0\u893d", TextUtils.getOffsetBefore("", 0) + 4).intern();

        static {
            // Runs after both constants are built, because it comes later in the source.
            sCounter = (sBase + 77) % 128;
        }

        public static void initCipherKeys() {
            k2 = '\u4c61';
            k1 = '\u39f8';
            k3 = '\uade4';
            k0 = '\ucd0a';
        }

    // Decrypts two chars at a time with a TEA-style 16-round cipher and keeps the first length chars.
    private static String decodeString(String source, int length) {
        final int delta = 40503;
        final int rounds = 16;
        char[] chars = source != null ? source.toCharArray() : null;

        synchronized (BufferState.lock) {
            char[] out = new char[chars.length];
            // Resetting this shared index is why the method holds the lock: a concurrent decode
            // would otherwise skip or repeat pairs.
            BufferState.bufferSize = 0;
            char[] block = new char[2];

            while (BufferState.bufferSize < chars.length) {
                block[0] = chars[BufferState.bufferSize];
                block[1] = chars[BufferState.bufferSize + 1];

                // The sum starts high and drops by delta each round, so the rounds run in reverse
                // order. Char compound subtraction wraps modulo 65536.
                int sum = 58224;

                for (int round = 0; round < rounds; round++) {
                    block[1] -= ((block[0] << 4) + k0) ^ (block[0] + sum) ^ ((block[0] >>> 5) + k1);
                    block[0] -= ((block[1] << 4) + k2) ^ (block[1] + sum) ^ ((block[1] >>> 5) + k3);

                    sum -= delta;
                }

                out[BufferState.bufferSize] = block[0];
                out[BufferState.bufferSize + 1] = block[1];

                BufferState.bufferSize += 2;
            }

            // The decoded array may be longer than needed, so only the first length chars are
            // kept.
            return new String(out, 0, length);
        }
    }
    }
}
