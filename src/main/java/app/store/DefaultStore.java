/*
 * Provides the plain BaseStore variant, in which every transform returns its input unchanged and
 * values have no practical size limit. The close and destroy hooks do nothing. Opening happens
 * through onResult, which refuses to open a store that is already open.
 */
package app.store;

import android.view.ViewConfiguration;

import app.bridge.SetupException;
import app.cipher2.CounterHolder;

public final class DefaultStore extends BaseStore {
  /**
   * Static, so it is ready when the BaseStore constructor calls getPrefix, before this class's
   * constructor body runs.
   */
  public static final String emptyText = new String(new byte[] {
  });

  public DefaultStore(final String prefix) {
    super(prefix);
  }

  @Override
  public final void onResult(final Request request) throws SetupException {
    if (isOpen()) {
      // Decodes the error message with a key derived from the view configuration
      final var key = 55073 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      final var chars = "".toCharArray();
      final String message;
      synchronized (CounterHolder.lock) {
        CounterHolder.key = key;
        final var decoded = new char[chars.length];
        // Each char is XORed with key times its index and with a fixed constant, then cut to 16
        // bits; the loop counter is the shared CounterHolder.index, hence the lock.
        for (CounterHolder.index = 0; CounterHolder.index < chars.length; CounterHolder.index++) {
          decoded[CounterHolder.index] = (char) (int) (chars[CounterHolder.index]
              ^ CounterHolder.key * CounterHolder.index ^ 0x66a6a64c553886a8L);
        }
        message = new String(decoded);
      }
      throw new SetupException(message.intern());
    }
    opened = true;
  }

  @Override
  public final byte[] encrypt(final byte[] data) throws SetupException {
    // Keys reach the cache unchanged, so equal keys map to the same entry.
    return data;
  }

  @Override
  public final byte[] decodeEntry(final byte[] data) throws SetupException {
    return data;
  }

  @Override
  public final byte[] unwrap(final byte[] data) throws SetupException {
    return data;
  }

  @Override
  public final int maxSize() {
    // With this limit, the value-length check in store never rejects a value.
    return Integer.MAX_VALUE;
  }

  @Override
  public final byte[] encode(final byte[] data) throws SetupException {
    return data;
  }

  @Override
  public final String getPrefix() {
    return emptyText;
  }

  @Override
  public final void onClosed() {
  }

  @Override
  public final void prepareDestroy() {
  }

}
