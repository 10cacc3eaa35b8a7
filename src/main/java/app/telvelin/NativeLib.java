/*
 * JNA binding whose static instance exposes one native int call, readCounter.
 */
package app.telvelin;

import com.sun.jna.Library;
import com.sun.jna.Native;

public interface NativeLib extends Library {
    NativeLib instance=Native.loadLibrary("", NativeLib.class);

    int readCounter();

}
