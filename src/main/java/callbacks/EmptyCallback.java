package callbacks;

import com.sun.jna.Callback;

/**
 * Vanilla callback implementation with no methods.
 */
public final class EmptyCallback implements Callback {

}
