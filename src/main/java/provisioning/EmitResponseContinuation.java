/*
 * Runnable that decodes two tag and message pairs, writes the first through Logger2.log and the
 * second through Reporter.logDebug, and then passes the hub's pendingCode to the enrolling
 * listener's onCodeRequired. Both the listener and pendingCode are read from the CompletionHub
 * when run executes, not when the runnable is built. decodeString takes TableCipher.lock, the same
 * lock ExtensionHolder's decoder uses, so decoding in both classes is serialised.
 */
package provisioning;

import android.view.ViewConfiguration;

import app.cipher2.TableCipher;
import com.welrotec.mfs.mwsdk.provisioning.listener.EnrollingServiceListener;
import app.codec2.Logger2;
import reporting.Reporter;

/**
 * Runnable that logs two messages and then hands the pending code to the enrolling listener.
 */
public final class EmitResponseContinuation implements Runnable {

  /**
   * Key schedule that decodeString clones on each call before reversing it around every block.
   */
  public static final int[] TABLE_KEYS = {};

  public final CompletionHub host;

  public EmitResponseContinuation(CompletionHub host) {
    this.host = host;
  }

  @Override
  public final void run() {
    int[] cipherBlocks = new int[]{};
    // Each length argument adds a ViewConfiguration-derived term to a constant, and decodeString
    // cuts its output to that length; the results are interned, so repeated runs share the same
    // String instances.
    String tag = decodeString(cipherBlocks, 25 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())).intern();
    int[] cipherBlocks2 = new int[]{};
    String message = decodeString(cipherBlocks2, 13 + Long.signum(ViewConfiguration.getZoomControlsTimeout())).intern();
    Logger2.log(tag, message);
    int[] cipherBlocks3 = new int[]{};
    String tag2 = decodeString(cipherBlocks3, 4 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
    int[] cipherBlocks4 = new int[]{};
    String message2 = decodeString(cipherBlocks4, 14 + (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
    Reporter.logDebug(tag2, message2);
    CompletionHub hub = host;
    // The listener is looked up through the hub at run time, so a listener changed after
    // construction is the one that gets called.
    EnrollingServiceListener listener = CompletionHub.getListener(hub);
    int mixed = CompletionHub.counterA + 73;
    CompletionHub.counterB = mixed % 128;
    CompletionHub.counterA = (CompletionHub.counterB + 107) % 128;
    // pendingCode is read at this moment, so it must be set on the hub before this runnable
    // executes.
    listener.onCodeRequired(hub.pendingCode);
  }

  // Decrypts pairs of packed blocks with the shared table cipher state.
  public static String decodeString(int[] cipherblocks, int size) {
    // tableA, tableB and tableC are static fields shared with every other decoder, so block
    // decoding must not interleave across threads.
    synchronized (TableCipher.lock) {
        char[] buffer = new char[4];
        char[] result = new char[cipherblocks.length * 2];
        int[] keys = (int[]) TABLE_KEYS.clone();

        TableCipher.tableA = 0;
        while (TableCipher.tableA < cipherblocks.length) {
            int index = TableCipher.tableA;
            int tempData = cipherblocks[index];
            char tempdata1 = (char) (tempData >> 16);
            buffer[0] = tempdata1;
            char tempdata2 = (char) tempData;
            buffer[1] = tempdata2;
            tempData = cipherblocks[index + 1];
            char tempdata3 = (char) (tempData >> 16);
            buffer[2] = tempdata3;
            char tempdata4 = (char) tempData;
            buffer[3] = tempdata4;
            TableCipher.tableB = (tempdata1 << 16) + tempdata2;
            TableCipher.tableC = (tempdata3 << 16) + tempdata4;
            // The schedule is reversed before the sixteen rounds and reversed back after them, so
            // every block sees the same key order.
            TableCipher.reverseArray(keys);
            for (int j = 0; j < 16; ++j) {
                TableCipher.tableB = TableCipher.tableB ^ keys[j];
                TableCipher.tableC = TableCipher.substitute(TableCipher.tableB) ^ TableCipher.tableC;
                int swap = TableCipher.tableB;
                TableCipher.tableB = TableCipher.tableC;
                TableCipher.tableC = swap;
            }
            int swap = TableCipher.tableB;
            TableCipher.tableB = TableCipher.tableC;
            TableCipher.tableC = swap;
            TableCipher.tableC = TableCipher.tableC ^ keys[16];
            TableCipher.tableB = TableCipher.tableB ^ keys[17];
            int tempdata = TableCipher.tableB;
            buffer[0] = (char) (tempdata >>> 16);
            buffer[1] = (char) tempdata;
            tempdata = TableCipher.tableC;
            buffer[2] = (char) (tempdata >>> 16);
            buffer[3] = (char) tempdata;
            TableCipher.reverseArray(keys);
            int position = TableCipher.tableA;
            result[position * 2] = buffer[0];
            result[position * 2 + 1] = buffer[1];
            result[position * 2 + 2] = buffer[2];
            result[position * 2 + 3] = buffer[3];
            TableCipher.tableA = position + 2;
        }
        // The length argument must not exceed twice the number of ints passed in, because the
        // output is cut from a buffer of that size.
        return new String(result, 0, size);
    }
  }
}
