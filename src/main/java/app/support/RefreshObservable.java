/*
 * Extends java.util.Observable with a refresh step that logs a decoded message, starts a
 * background SyncTask when a listener is attached, then marks itself changed and notifies every
 * registered observer. Observers are notified on the calling thread right after the thread starts,
 * so they may run before the sync task finishes. The public listener is set from outside, and
 * refresh casts it to ContextListener.
 */
package app.support;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.v0;

import app.payment.session.ContextListener;
import app.payment.session.SyncTask;

import app.codec2.Logger2;

import java.util.Observable;

import app.cipher2.CounterState;

public final class RefreshObservable extends Observable {

    // Opaque-predicate counters: nextSequence stays odd and sequence even, so the branch dividing by zero never runs.
    public static int nextSequence = 1;
    /**
     * Null by default; any value assigned must also implement ContextListener, or the cast in
     * refresh throws ClassCastException.
     */
    public Listener listener;
    public static int sequence;

    static {
        int i = nextSequence + 65;
        sequence = i % 128;
        if (i % 2 != 0) {
            int unused = 29 / 0;
        }
    }

    /**
     * Construction only logs a decoded message and sets no state.
     */
    public RefreshObservable() {
        Logger2.info("", decrypt("",
                TextUtils.indexOf("", '0', 0, 0) + 1, (char) (64247 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                "").intern());
    }

    // Decodes an obfuscated string literal.
    public static String decrypt(String input, int key, char mask, String seed) {
        // Builds a keystream from two four-slot states. Each step multiplies the key slot at
        // position mod 4 by a fixed factor, adds a stream char, reduces the sum mod 65535, and
        // XORs the result with the input char and a constant. Both states are then updated at slot
        // (position+3) mod 4 for the next step.
        char[] seedChars = seed.toCharArray();
        char[] streamChars = "".toCharArray();
        char[] inputChars = input.toCharArray();
        // The lock guards CounterState.index, the shared static loop counter.
        synchronized (CounterState.lock) {
            char[] keyState = seedChars.clone();
            char[] streamState = streamChars.clone();
            keyState[0] = (char) (mask ^ keyState[0]);
            streamState[2] += (char) key;
            int length = inputChars.length;
            char[] output = new char[length];
            CounterState.index = 0;
            while (CounterState.index < length) {
                int position = CounterState.index;
                int next = (position + 2) % 4;
                int target = (position + 3) % 4;
                int scaled = keyState[position % 4] * 32718;
                char streamChar = streamState[next];
                char mixed = (char) ((scaled + streamChar) % 65535);
                streamState[target] = (char) v0.n(keyState[target], 32718, streamChar, 65535);
                keyState[target] = mixed;
                output[CounterState.index] = (char) (mixed ^ inputChars[CounterState.index] ^ 14899);
                CounterState.index++;
            }
            return new String(output);
        }
    }

    public interface Listener {
    }


    /**
     * Every call notifies observers, with or without a listener.
     */
    public final void refresh() {
        int i = sequence + 31;
        nextSequence = i % 128;
        int i1 = i % 2;
        Logger2.info("", decrypt("",
                1065990408 - View.MeasureSpec.getMode(0), (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                "").intern());
        Listener current = this.listener;
        if (current != null) {
            int i2 = sequence + 95;
            nextSequence = i2 % 128;
            int i3 = i2 % 2;
            // Each refresh with a listener starts a new thread, so rapid repeated calls can run
            // several SyncTasks at once.
            new Thread(new SyncTask((ContextListener) current, this)).start();
        }
        // Observable skips notifyObservers unless setChanged was called first, so this order is
        // required.
        setChanged();
        notifyObservers();
    }
}
