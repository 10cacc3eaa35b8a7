package callbacks;

import com.sun.jna.Callback;

/**
 * Another callback with no methods.
 */
public final class NoOpCallback implements Callback {

}
