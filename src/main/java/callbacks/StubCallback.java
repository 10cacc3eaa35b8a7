/*
 * JNA callback marker type that declares no methods of its own.
 */
package callbacks;

import com.sun.jna.Callback;

public final class StubCallback implements Callback {

}
