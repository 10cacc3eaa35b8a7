/*
 * Runnable that, when a listener is present, logs a warning, sends a report and hands the listener
 * an error built from the stored code. With no listener it resets the dispatcher counters and logs
 * an info line instead. A Throwable raised on either path is logged, the counters are reset, an
 * info line with the exception message is written, a report is sent, and run returns early. The
 * logged and reported texts come from decodeBlocks, which works on shared TableCipher fields under
 * TableCipher.lock, and run steps the static callCount and sequence fields.
 */
package app.payment.dispatch;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceListener;

import app.codec2.Logger2;
import reporting.Reporter;
import app.cipher2.TableCipher;

/**
 * 
 * Reports an error code to the listener.
 *
 */
public final class BlockErrorTask implements Runnable{
  public final PaymentServiceListener listener;

  public final int errorCode;

  public BlockErrorTask(PaymentServiceListener listener, int errorCode){
    this.listener = listener;
    this.errorCode = errorCode;
  }

  public void run() {
    boolean hasListener = listener != null ? true : false;
    try {
      if(hasListener){
        Logger2.warn(decodeBlocks(new int[] {}, TextUtils.lastIndexOf("", '0') + 23).intern(),
            decodeBlocks(new int[] {}, 8 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)).intern());
        Reporter.report(decodeBlocks(new int[] {}, Long.compare(SystemClock.uptimeMillis(), 0L) + 3).intern(),
            decodeBlocks(new int[] {}, TextUtils.indexOf("", "", 0) + 11).intern());
        // Only this branch reaches the listener, and the constructor's code is wrapped by
        // ErrorReporter.buildErrorCode first.
        listener.onError(ErrorReporter.buildErrorCode(errorCode));
      } else {
        PaymentEventDispatcher.resetCounters();
        Logger2.info("", decodeBlocks(new int[] {}, 42 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
        // This overwrites sequence whatever it held before. With callCount at its start value 0, a
        // first null-listener run sets sequence to 71 and then callCount to (71 + 91) % 128 = 34.
        sequence = (callCount + 71) % 128;
      }
    } catch (Throwable ex){
      Logger2.error(ex);

      PaymentEventDispatcher.resetCounters();
      Logger2.info("", decodeBlocks(new int[] {}, 60 - TextUtils.indexOf("", '0', 0)).intern() + ex.getMessage());

      Reporter.report(decodeBlocks(new int[] {}, (ViewConfiguration.getScrollBarSize() >> 8) + 4).intern(),
          decodeBlocks(new int[] {}, 13 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)).intern());
      // Returning here skips the callCount update at the end, so a failed run leaves callCount at
      // its previous value.
      return;
    }
    // This runs after either branch succeeds. The listener branch leaves sequence alone, so there
    // callCount is derived from whatever sequence already held.
    callCount = (sequence + 91) % 128;
  }

  // decodes an obfuscated string from pairs of packed 32-bit blocks
  public static String decodeBlocks(int[] blocks, int len){
    // The loop index and both halves live in static TableCipher fields, so the lock keeps
    // concurrent decodes from overwriting each other's state. Every decode shown here takes this
    // same lock.
    synchronized (TableCipher.lock){
      char[] tup = new char[4];
      char[] rtrn = new char[blocks.length << 1];
      // Working on a clone means reverseArray never touches the shared roundKeys array. Each pair
      // reads indices 0 to 17, so at least 18 keys are needed.
      int[] bottom = roundKeys.clone();

      // Each step consumes two ints and emits four chars, so blocks must have an even length and
      // len may be at most twice blocks.length.
      for(TableCipher.tableA = 0; TableCipher.tableA < blocks.length; TableCipher.tableA+= 2){
        tup[0] = (char)(blocks[TableCipher.tableA] >> 16);
        tup[1] = (char)(blocks[TableCipher.tableA]);

        tup[2] = (char)(blocks[(TableCipher.tableA + 1)] >> 16);
        tup[3] = (char)(blocks[(TableCipher.tableA + 1)]);

        // The two 16-bit halves rebuild the original int: 0x12345678 splits into 0x1234 and 0x5678
        // and reassembles unchanged.
        TableCipher.tableB = (tup[0] << 16) + tup[1];
        TableCipher.tableC = (tup[2] << 16) + tup[3];

        TableCipher.reverseArray(bottom);
        // In each round the left half is XORed with a key and fed through substitute into the
        // right half, and then the halves trade places.
        for(int i = 0; i < 16; i++){
          TableCipher.tableB ^= bottom[i];
          TableCipher.tableC = TableCipher.substitute(TableCipher.tableB) ^ TableCipher.tableC;

          int held = TableCipher.tableB;
          TableCipher.tableB = TableCipher.tableC;
          TableCipher.tableC = held;
        }
        // This undoes the swap made by the last round, before the two output keys are applied.
        int swap = TableCipher.tableB;
        TableCipher.tableB = TableCipher.tableC;
        TableCipher.tableC = swap;

        TableCipher.tableC ^= bottom[16];
        TableCipher.tableB ^= bottom[17];

        tup[0] = (char)(TableCipher.tableB >>> 16); tup[1] = (char)(TableCipher.tableB);
        tup[2] = (char)(TableCipher.tableC >>> 16); tup[3] = (char) TableCipher.tableC;

        TableCipher.reverseArray(bottom);

        rtrn[(TableCipher.tableA << 1)] = tup[0];
        rtrn[(TableCipher.tableA << 1) + 1] = tup[1];

        rtrn[(TableCipher.tableA << 1) + 2] = tup[2];
        rtrn[(TableCipher.tableA << 1) + 3] = tup[3];

      }
      // Only the first len chars are kept, which drops any chars past len in the last group.
      return new String(rtrn, 0, len);
    }
  }

  public static int callCount;
  public static int sequence                   = 1;
  public static final int[] roundKeys      = new int[] {};
}
