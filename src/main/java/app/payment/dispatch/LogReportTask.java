/*
 * Runnable that first asks the controller to detach the given payment service. Then, if the step
 * derived from MyCardsScreenRepository.sequence is even, it disables the controller's view and
 * records a log entry whose text ends with the view's title. Along the way it writes
 * MyCardsScreenRepository.callCount but does not update sequence. The prefix of the record text
 * comes from decodeBlocks, which works on shared TableCipher fields under TableCipher.lock.
 */
package app.payment.dispatch;

import android.os.SystemClock;

import com.welrotec.mfs.mwsdk.payment.engine.PaymentService;

import app.codec2.Logger2;
import app.cipher2.TableCipher;

/**
 * 
 * Detaches the payment service from the controller, disables its view and logs the view's title.
 *
 */
public final class LogReportTask implements Runnable{

  public final MyCardsScreenRepository controller;
  public final PaymentService service;

  public LogReportTask(MyCardsScreenRepository controller, PaymentService service){
    this.controller = controller;
    this.service = service;
  }

  public void run(){
    // With sequence at s, step is s + 15 and callCount becomes (s + 15) % 128. For s = 1 that is
    // 16, which is even, so the run proceeds.
    int step = MyCardsScreenRepository.sequence + 15;
    MyCardsScreenRepository.callCount = step % 128;
    boolean proceed = step % 2 == 0;

    // Detaching happens before the parity check, so it runs even when the rest of the method is
    // skipped.
    controller.detachSafeAsync(service);

    // throw null raises a NullPointerException, which leaves the view enabled and nothing
    // recorded.
    if(!proceed) throw null;

    // controller.view is read directly, so it must be non-null here and again for getTitle below.
    controller.view.setEnabled(false);

    Logger2.record(MyCardsScreenRepository.tag(),
        decodeBlocks(new int[] {}, Long.compare(SystemClock.uptimeMillis(), 0L) + 52).intern() + controller.view.getTitle());
  }

  // decodes an obfuscated string from pairs of packed 32-bit blocks
  public static String decodeBlocks(int[] blocks, int len){
    synchronized (TableCipher.lock){
      char[] tup = new char[4];
      // Two ints per pair become four chars, so the output holds twice as many chars as blocks has
      // ints.
      char[] rtrn = new char[blocks.length << 1];
      // The clone keeps reverseArray off the shared roundKeys array. Indices 0 to 17 are read, so
      // it needs at least 18 entries.
      int[] bottom = roundKeys.clone();

      for(TableCipher.tableA = 0; TableCipher.tableA < blocks.length; TableCipher.tableA+= 2){
        tup[0] = (char)(blocks[TableCipher.tableA] >> 16);
        tup[1] = (char)(blocks[TableCipher.tableA]);

        tup[2] = (char)(blocks[(TableCipher.tableA + 1)] >> 16);
        tup[3] = (char)(blocks[(TableCipher.tableA + 1)]);

        TableCipher.tableB = (tup[0] << 16) + tup[1];
        TableCipher.tableC = (tup[2] << 16) + tup[3];

        TableCipher.reverseArray(bottom);
        // Each round mixes the key-XORed left half into the right half through substitute and then
        // swaps the halves. The swap below undoes the final one.
        for(int i = 0; i < 16; i++){
          TableCipher.tableB ^= bottom[i];
          TableCipher.tableC = TableCipher.substitute(TableCipher.tableB) ^ TableCipher.tableC;

          int held = TableCipher.tableB;
          TableCipher.tableB = TableCipher.tableC;
          TableCipher.tableC = held;
        }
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
      // Only the first len chars are kept. A len above twice blocks.length throws
      // StringIndexOutOfBoundsException.
      return new String(rtrn, 0, len);
    }
  }

  public static final int[] roundKeys      = new int[] {};
}
