/*
 * Hands out the payment business service, which is the ActivationTask singleton, after logging a
 * tag and a message decoded from a char table. The static counters advance modulo 128 on each call
 * but do not change the returned object. decryptString uses codec2.offset as its loop index and
 * holds codec2.lock for the whole decode, since other users of that class share that field.
 */
package com.welrotec.mfs.mwsdk.payment;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import cipher2.codec2;
import app.codec2.Logger2;

import activation.ActivationTask;

public class PaymentBusinessManager
{
    private static char[] encrypted = {};

    private static long cipherKey = 6444063237204963107L;

    // Counters driving the obfuscated control flow
    private static int flowState = 1;
    private static int flowCounter;

    
    public static PaymentBusinessService getPaymentBusinessService() {
        int step = flowCounter + 11;
        flowState = step % 128;
        int parity = step % 2;
        char seed = (char) (10360 - (ViewConfiguration.getTouchSlop() >> 8));
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // start is -1 minus the signum of packedPosition, and length is 21 plus the signum of
        // elapsedCpuTime, so both shift with those runtime values.
        String tag = decryptString(seed, -1 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)),
                (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 21).intern();
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Logger2.d(tag, decryptString((char) (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)),
                22 - (ViewConfiguration.getTapTimeout() >> 16), View.combineMeasuredStates(0, 0) + 25).intern());
        PaymentBusinessService service = loadService();
        int nextStep = flowCounter + 117;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return service;
    }

    /**
     * Returns ActivationTask.getInstance() unchanged; the counter updates around it affect only
     * flowState and flowCounter.
     */
    private static PaymentBusinessService loadService() 
    {
        int step = flowCounter + 65;
        flowState = step % 128;
        int parity = step % 2;
        ActivationTask task = ActivationTask.getInstance();
        int nextStep = flowState + 97;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return task;
    }
    
    private static String decryptString(char seed, int start, int length){
        // Because the index lives in the shared codec2.offset, the lock stops concurrent callers
        // from moving it mid-decode.
        synchronized (codec2.lock) {
            char[] pArray = new char[length];
            codec2.offset = 0;
            while (true) {
                int index = codec2.offset;
                if (index >= length) {
                    return new String(pArray);
                }
                // Each output char is the table entry at start + index XORed with the low 16 bits
                // of index * cipherKey and with seed. At index 0 the key term is zero, so the
                // first char is the entry XOR seed alone.
                pArray[index] = (char) (int) (encrypted[start + index] ^ index * cipherKey ^ seed);
                index++;
                codec2.offset = index;
            }
        }
    }
}
