/*
 * Forwards command APDUs to the inherited handleCommandApdu and returns its response. Both methods
 * update two static counters, kept modulo 128, that pick which branch runs. onApduResponse returns
 * true only when flowState plus 55 is odd.
 */
package com.welrotec.mfs.mwsdk.payment;

import dispatch.Repository;

import android.os.Bundle;

/**
 * HCE service that passes command APDUs on to the superclass handler.
 */
abstract public class AsyncHCEService extends Repository
{
    // Counters driving the obfuscated control flow
    private static int flowState = 1;
    private static int flowCounter;

    @Override
    public boolean onApduResponse(byte[] apdu, Bundle extras, byte[] data) {
        int step = flowState + 55;
        flowCounter = step % 128;
        return (step % 2 != 0 ? 12 : 33) == 12;
    }

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        int state = flowState;
        // XOR plus the doubled AND equals the sum, so step is flowState + 21. From the initial
        // flowState of 1 it is 22, which is even, so marker becomes 63.
        int step = (state ^ 0x15) + ((state & 0x15) << 1);
        flowCounter = step % 128;
        int marker = step % 2 != 0 ? 58 : 63;
        byte[] response = super.handleCommandApdu(commandApdu, extras);
        if (marker == 58) {
            try {
                int unused = 90 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int counter = flowCounter;
        // (a & b) + (a | b) equals a + b, so a counter of 22 gives 135. flowState becomes 7, and
        // since 135 is odd the response is returned.
        int nextStep = (counter & 0x71) + (counter | 0x71);
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 88 : 42) != 88) {
            return response;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
