/*
 * Receives push notifications for provisioning and hands each payload to a PushPayloadTask along
 * with the listener registered through setPushServiceListener. Intents arrive either through
 * onHandleWork or directly through onStartCommand. Both paths first make sure an application
 * context is set, then start a HandlerThread worker with startWorker. They post a task that calls
 * deliverPayload and then shuts the worker down. Log text and key names are produced at runtime by
 * decodeString and decodeWords, which rely on the constants that initStatics sets in the static
 * block.
 */
package com.welrotec.mfs.mwsdk.provisioning.push;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.app.JobIntentService;

import bytes.ByteUtils;
import app.cipher2.CounterState;
import app.cipher2.TableCipher;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.provisioning.listener.PushServiceListener;
import app.telvelin.CommonUtils;
import dispatch.IntentDispatchTask;
import app.codec2.Logger2;
import app.device.PushPayloadTask;
import storage.PayloadStore;
import app.support.AppContextHolder;

/**
 * A service to receive push notification from CPS server.
 */
public class CPSCommService extends JobIntentService {
    private static int keyMix;
    private static PushServiceListener pushListener;
    private static final String logTag;
    public static final String NOTIFICATION_EXTRA;
    private static long sessionSeed;
    private static char keyChar;
    private static int[] keyTable;
    /**
     * Created lazily by startWorker and stopped after each delivery, so a later intent gets a new
     * thread and handler.
     */
    HandlerThread workerThread = null;
    private static int stateA = 1;
    private static int stateB;
    Handler workerHandler = null;
    private int pollInterval = 59;

    static {
        // This must run first because decodeString XORs every output char with sessionSeed, keyMix
        // and keyChar.
        initStatics();
        float complexToFloat = TypedValue.complexToFloat(0);
        // The offset argument is the sign of complexToFloat(0) as -1, 0 or 1.
        NOTIFICATION_EXTRA = decodeString("",
                "", complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                (char) TextUtils.indexOf("", "", 0), "").intern();
        logTag = CPSCommService.class.getName();
        stateA = (stateB + 53) % 128;
    }

    /**
     * Decodes an obfuscated string.
     */
    private static String decodeString(String input, String seed, int offset, char xorKey, String key) {
        // The output has the same length as input. Each output char is the input char XORed with a
        // keystream char and the three static constants.
        char[] keyChars = (key != null) ? key.toCharArray() : null;
        char[] seedChars = (seed != null) ? seed.toCharArray() : null;
        char[] inputChars = (input != null) ? input.toCharArray() : null;

        // The loop index is the shared static CounterState.counter, so concurrent calls must be
        // serialized on this lock.
        synchronized (CounterState.lock) {
            char[] keyWork = keyChars.clone();
            char[] seedWork = seedChars.clone();

            // xorKey changes the first key char and offset changes the third seed char, so one key
            // and seed can give different keystreams.
            keyWork[0] ^= xorKey;
            seedWork[2] += (char) offset;

            char[] outChars = new char[inputChars.length];

            for (CounterState.counter = 0; CounterState.counter < outChars.length; CounterState.counter += 1) {
              // For example, at counter 0 it reads key slot 0 and seed slot 2, then rewrites seed
              // and key slot 3. This rolls a four-slot state forward one step per char.
              int idx1 = (CounterState.counter + 2) % 4;
              int idx2 = (CounterState.counter + 3) % 4;
              char k = keyWork[CounterState.counter % 4];
              char s = (char) ((k * 32718 + seedWork[idx1]) % 65535);
              seedWork[idx2] = (char) (((keyWork[idx2]) * 32718 + (seedWork[idx1])) % 65535);
              keyWork[idx2] = s;
              outChars[CounterState.counter] = (char) (inputChars[CounterState.counter] ^ s ^ sessionSeed ^ keyMix ^ keyChar);
            }
            return new String(outChars);
          }    }

    /**
     * Public and resettable: calling it again restores these constants. decodeWords reads entries
     * 0 to 17 of a clone of keyTable.
     */
    public static void initStatics() {
        sessionSeed = 0;
        keyMix = 0;
        keyChar = (char) 28046;
    
        keyTable = new int[] {
          };
      }

    /**
     * Runs the enqueued work on the given service and stops its worker thread.
     */
    public static void handleWorkAndStop(CPSCommService service, Intent intent) {
        // Gives code outside the instance a way into the private handleIntentAndStop.
        service.handleIntentAndStop(intent);
    }

    /**
     * Enqueues work for this service.
     * @param context
     * @param work
     */
    public static void enqueueWork(Context context, Intent work) {
        stateB = (stateA + 123) % 128;
        int flags = 100;
        // JobIntentService requires the same job id (here 100) for all work enqueued for one
        // service class.
        enqueueWork(context, CPSCommService.class, flags, work);
        stateA = (stateB + 39) % 128;
    }

    /**
     * Registers the Push Service Listener.
     * 
     * @param serviceListener the service listener to set
     */
    public static void setPushServiceListener(PushServiceListener serviceListener) {
        stateB = (stateA + 93) % 128;
        // Stored statically and read only when a payload is delivered, so it must be set before
        // pushes arrive. Otherwise tasks receive whatever value it holds then.
        pushListener = serviceListener;
    }

    /**
     * Handles the CPS server push notification received by the device.
     * @param intent
     */
    private static void deliverPayload(Intent intent) {
        stateB = (stateA + 31) % 128;
        String push = null;
        BaseBundle extras = intent.getExtras();
        if (extras != null) {
            // If the extra is absent, push is null and null is still passed to process.
            push = extras.getString(decodeString("",
                    "", -1 - TextUtils.lastIndexOf("", '0'),
                    (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 28551), "").intern());
            Logger2.log(logTag, decodeWords(new int[]{}, 14 - ExpandableListView.getPackedPositionGroup(0L)).intern() + push);
            new PushPayloadTask(pushListener, intent).process(push);
            stateA = (stateB + 49) % 128;
        } else {
            try {
                // When the intent has no extras, a previously stored payload is used instead. A
                // null or empty one is skipped.
                byte[] encrypted = PayloadStore.current.readPayload();
                if (encrypted != null && !ByteUtils.isEmpty(encrypted)) {
                    // The bytes are decoded with the platform default charset.
                    String payloadString = new String(encrypted);
                    new PushPayloadTask(pushListener, intent).process(payloadString);
                }
            } catch (InternalComponentException e) {
                // A failed read is only logged, and nothing is delivered.
                Logger2.log(logTag, decodeString("",
                        "", Color.rgb(0, 0, 0) - 606789961, (char) (TextUtils.lastIndexOf("", '0') + 1),
                        "").intern() + e.getMessage());
            }
        }
    }

    /**
     * Handles work enqueued for this service.
     */
    @Override
    public  void onHandleWork( final Intent notificationIntent)
    {
        Logger2.log(decodeString("", "", ExpandableListView.getPackedPositionChild(0L) + 1,
            (char) (60721 - TextUtils.indexOf("", '0', 0)),
            "").intern(), (decodeWords(new int[]{}, View.getDefaultSize(0, 0) + 16)).intern() + notificationIntent);
        // The context is initialised before dispatch, so downstream code running on the worker
        // finds it set.
        if (AppContextHolder.getInstance().getContext() == null) {
            stateB = (stateA + 57) % 128;
        Logger2.log(logTag, decodeWords(new int[]{}, 57 - TextUtils.indexOf("", '0')).intern());
        AppContextHolder.getInstance().init(getApplicationContext());
        stateB = (stateA + 117) % 128;
        }
        startWorker();
        // Handling happens on the worker thread, and onHandleWork returns right after posting.
        workerHandler.post(new IntentDispatchTask(29, this, notificationIntent));
    }

    /**
     * quitSafely lets messages already due run before the looper exits, and the interrupt ends any
     * blocking wait on the thread.
     */
    private void handleIntentAndStop(Intent intent) {
        stateA = (stateB + 21) % 128;
        deliverPayload(intent);
        workerThread.interrupt();
        workerHandler.getLooper().quitSafely();
        stateB = (stateA + 91) % 128;
    }

    public static void handleIntent(Intent intent) {
        stateB = (stateA + 25) % 128;
        // Null intents are ignored, which can happen when the system restarts a sticky service.
        if (intent != null) {
            deliverPayload(intent);
        }
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        stateB = (stateA + 61) % 128;
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Logger2.log(logTag, decodeString("", "", 1 - (timeout < 0 ? -1 : timeout == 0 ? 0 : 1),
                (char) (ViewConfiguration.getEdgeSlop() >>> 16), ""
        ).intern());
        // When the superclass has queued the intent, returning here avoids handling it twice.
        if (super.onStartCommand(intent, flags, startId) == START_REDELIVER_INTENT) {
            return START_REDELIVER_INTENT; // queued for onHandleWork, which delivers it
        }
        // This path checks CommonUtils.getAppContext rather than AppContextHolder before
        // initialising the holder.
        if (CommonUtils.getAppContext() == null) {
            Logger2.log(logTag, (decodeWords(new int[]{}, 58 - TextUtils.indexOf("", "", 0, 0))).intern());
            AppContextHolder.getInstance().init(getApplicationContext());
            stateA = (stateB + 29) % 128;
        }
        startWorker();
        // Both branches deliver the intent and then stop the worker, as handleIntentAndStop does.
        workerHandler.post(new Runnable() {
            private static int runState = 1;
            private static int runCount;

            @Override
            public void run() {
                runState = (runCount + 23) % 128;
                if (!(runState % 2 == 0)) {
                    handleIntent(intent);
                    CPSCommService.this.workerThread.interrupt();
                    CPSCommService.this.workerHandler.getLooper().quitSafely();
                } else {
                    handleIntent(intent);
                    CPSCommService.this.workerThread.interrupt();
                    CPSCommService.this.workerHandler.getLooper().quitSafely();
                }
            }
        });
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    /**
     * Each pair of ints is one block of two 32-bit halves. Each block runs 16 rounds where B is
     * XORed with a key word and C with substitute(B), then the halves swap. Each block yields four
     * chars, and the result is cut to length.
     */
    private static String decodeWords(int[] words, int length) {
        int base = 0x10000;
        // The TableCipher fields are static working registers, so the lock keeps calls from
        // overwriting each other.
        synchronized (TableCipher.lock) {
          char[] tmp = new char[4];
          char[] out = new char[words.length << 1];
          int[] k = keyTable.clone();
          for (TableCipher.tableA = 0; TableCipher.tableA < words.length; TableCipher.tableA+=2) {
            int hi = words[TableCipher.tableA];
            tmp[0] = (char) (words[TableCipher.tableA] >> 16);
            tmp[1] = (char) words[TableCipher.tableA];
            tmp[2] = (char) (words[TableCipher.tableA+1] >> 16);
            tmp[3] = (char) words[TableCipher.tableA+1];
            // This rebuilds the 32-bit value from two 16-bit halves. For example, 0x00010002
            // splits into 1 and 2, and 1 * 65536 + 2 = 65538.
            TableCipher.tableB = (tmp[0] * base) + tmp[1];
            TableCipher.tableC = (tmp[2] * base) + tmp[3];
            // The key is reversed for the rounds and reversed back at the end. Because k is a
            // clone, keyTable itself is never reordered.
            TableCipher.reverseArray(k);
             for (int j = 0; j < 16; j++) {
              TableCipher.tableB ^= k[j];
              TableCipher.tableC = TableCipher.substitute(TableCipher.tableB) ^ TableCipher.tableC;
              hi = TableCipher.tableB;
              TableCipher.tableB = TableCipher.tableC;
              TableCipher.tableC = hi;
            }
            // This swap cancels the one made in round 16 before the last two key words are
            // applied.
            hi = TableCipher.tableB;
            TableCipher.tableB = TableCipher.tableC;
            TableCipher.tableC = hi;
            TableCipher.tableC ^= k[16];
            TableCipher.tableB ^= k[17];
            tmp[0] =  (char) (TableCipher.tableB >>> 16);
            tmp[1] = (char) TableCipher.tableB;
            tmp[2] = (char) (TableCipher.tableC >>> 16);
            tmp[3] = (char) TableCipher.tableC;
            TableCipher.reverseArray(k);
            // The block at word index tableA fills chars 2*tableA to 2*tableA+3.
            out[TableCipher.tableA << 1] = tmp[0];
            out[(TableCipher.tableA << 1)+1] = tmp[1];
            out[(TableCipher.tableA << 1)+2] = tmp[2];
            out[(TableCipher.tableA << 1)+3] = tmp[3];
          }
          return new String(out, 0, length);
        }
      }

    private void startWorker() {
            synchronized (this)
            {
                // Synchronizing on this stops the two entry paths from each creating a thread. A
                // thread that has finished quitting is replaced.
                if (workerThread == null || !workerThread.isAlive()) {
                    workerThread = new HandlerThread(decodeString("",
                        "", 59417445 - Color.green(0),
                         (char) (38381 - (ViewConfiguration.getTouchSlop() >>> 8)), "").intern());
                    workerThread.start();
                    // HandlerThread.getLooper blocks until the new thread has prepared its looper.
                    workerHandler = new Handler(workerThread.getLooper());
                }
            }
    }

    @Override
    public void onDestroy() {
        stateB = (stateA + 57) % 128;
        // The worker is not stopped here; the delivery tasks posted above stop it.
        super.onDestroy();
        stateA = (stateB + 59) % 128;
    }
}
