/*
 * Keeps the application Context in a static field so code without its own Context can reach it,
 * and moves Runnables onto the main thread. init must succeed before getContext returns anything
 * but null and before isReady reports true. runOnMainThread runs the task inline when already on
 * the main looper and otherwise posts it to a Handler bound to the main looper. The static
 * counters state and nextState are rewritten by most methods without synchronization, so every
 * caller shares them.
 */
package app.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.AndroidCharacter;


import app.codec2.Logger2;

import app.cipher2.CounterState;

public final class AppContextHolder {

    /**
     * Null until init succeeds; then it holds the application context, and nothing in this class
     * clears it.
     */
    public static Context context;
    /**
     * Eager singleton created at class load; it carries no instance data, because everything lives
     * in static fields.
     */
    public static final AppContextHolder INSTANCE = new AppContextHolder();
    // Opaque-predicate counters: state stays odd and nextState even, so the branches dividing by zero never run.
	public static int state = 1;
    public static int nextState;

    static {
        int i = state + 107;
        nextState = i % 128;
        int i1 = i % 2;
    }

    /**
     * Both parity branches read the same field, so this returns whatever init last stored, or null
     * before init.
     */
    public static Context getContext() {
        int i = state + 113;
        nextState = i % 128;
        Context current;
        if (i % 2 == 0) {
            current = context;
        } else {
            current = context;
            int unused = 79 / 0;
        }
        return current;
    }

    /**
     * A null argument, or one whose getApplicationContext is null, is ignored and leaves any
     * earlier context in place. Storing the application context instead of the argument avoids
     * holding an Activity past its life.
     */
    public static void init(Context context2) {
        if (context2 == null || context2.getApplicationContext() == null) {
            int i = nextState + 81;
            state = i % 128;
            if (i % 2 == 0) {
                int unused = 42 / 0;
            }
            return;
        }
        context = context2.getApplicationContext();
        // The class name becomes the log tag for the message decoded below.
        String name = AppContextHolder.class.getName();
        int key = android.os.Process.getGidForName("") - 1116330284;
        char mask = (char) (48 - AndroidCharacter.getMirror('0'));
        char[] seedChars = "".toCharArray();
        char[] streamChars = "".toCharArray();
        char[] inputChars = "".toCharArray();
        String message;
        // Decodes an obfuscated string literal.
        synchronized (CounterState.lock) {
            char[] keyState = seedChars.clone();
            char[] streamState = streamChars.clone();
            keyState[0] = (char) (mask ^ keyState[0]);
            streamState[2] += (char) key;
            int length = inputChars.length;
            char[] output = new char[length];
            // CounterState.index is a shared static used as the loop counter, which is why the
            // loop runs under CounterState.lock; two threads decoding at once would otherwise
            // overwrite each other's position.
            CounterState.index = 0;
            while (CounterState.index < length) {
                int position = CounterState.index;
                int next = (position + 2) % 4;
                int target = (position + 3) % 4;
                int scaled = keyState[position % 4] * 32718;
                char streamChar = streamState[next];
                char mixed = (char) ((scaled + streamChar) % 65535);
                streamState[target] = (char) ((keyState[target] * 32718 + streamChar) / 65535);
                keyState[target] = mixed;
                output[CounterState.index] = (char) (mixed ^ inputChars[CounterState.index] ^ 42400);
                CounterState.index++;
            }
            message = new String(output);
        }
        Logger2.debug(name, message.intern());
        int i1 = state + 75;
        nextState = i1 % 128;
        if (i1 % 2 != 0) {
            int unused = 91 / 0;
        }
    }

    /**
     * On the main thread the runnable finishes before this returns; from any other thread it is
     * only queued, so the caller cannot assume it has run.
     */
    public static void runOnMainThread(Runnable runnable) {
        int i = state + 111;
        nextState = i % 128;
        boolean onMainThread;
        if (i % 2 != 0) {
            Looper looper = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            int unused = 95 / 0;
            onMainThread = looper == mainLooper;
        } else {
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }
        if (onMainThread) {
            int i1 = nextState + 101;
            state = i1 % 128;
            int i2 = i1 % 2;
            runnable.run();
            int i3 = nextState + 41;
            state = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        int i1 = nextState + 107;
        state = i1 % 128;
        int i2 = i1 % 2;
        Handler handler;
        // Uses the stored context's main looper when init has run and Looper.getMainLooper()
        // otherwise; both are the process main looper, so the target thread is the same either
        // way.
        if (context != null) {
            handler = new Handler(getContext().getMainLooper());
            int i3 = nextState + 113;
            state = i3 % 128;
            int i4 = i3 % 2;
        } else {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
        int i3 = nextState + 41;
        state = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Reports true once init has stored a context; the field is read without locking.
     */
    public static boolean isReady() {
        int current = nextState;
        int i = current + 91;
        state = i % 128;
        int i1 = i % 2;
        boolean z = true;
        if (context == null) {
            current += 99;
            state = current % 128;
            int i2 = current % 2;
            z = false;
        }
        return z;
    }

    /**
     * Always returns the same INSTANCE object.
     */
    public static AppContextHolder getInstance() {
        int current = nextState;
        int i = current + 31;
        state = i % 128;
        int i1 = i % 2;
        int i2 = current + 25;
        state = i2 % 128;
        int i3 = i2 % 2;
        return INSTANCE;
    }
}
