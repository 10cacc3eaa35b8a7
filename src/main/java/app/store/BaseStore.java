/*
 * Provides a key-value store over a LocalCache whose keys and values pass through subclass hooks
 * before they reach the cache. Subclasses supply the key transform, the value encoding, the entry
 * decoding, the size limit and the cache prefix. A subclass sets the open state, and markClosed or
 * destroy clears it. store, update and load check that the store is open and that the key is
 * non-empty and at most 64 bytes, then transform the key. They touch the cache under one static
 * lock, bracketing each access with acquire or beginRead and with release.
 */
package app.store;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import app.bridge.Callback2;
import app.bridge.ContextHolder;
import app.bridge.SetupException;
import app.cache.LocalCache;
import app.cipher2.IndexState;
import crypto.ByteUtils;

public abstract class BaseStore implements Callback2 {
  /**
   * Source characters for decode; each call copies the slice from start for length chars, so every
   * key must stay inside the table's bounds.
   */
  public static char[] charTable = new char[] {};
  public final String name;
  public final LocalCache cache;
  public boolean opened;
  /**
   * Static, so the cache access and open state of all stores are serialized on one monitor.
   */
  public static final Object lock = new Object();

  public BaseStore(String str) {
    name = str;
    // getPrefix is a subclass hook called during construction, before subclass instance fields are
    // assigned, so an override must not depend on them.
    cache = new LocalCache(getPrefix(), str);
  }

  public static void checkSize(final byte[] data) throws SetupException {
    // Keys longer than 64 bytes are rejected; a key of exactly 64 bytes passes.
    if (data.length > 64) {
      throw new SetupException(decode("", new int[] {}, true).intern());
    }
  }

  public final boolean isReady() throws SetupException {
    final Context context = ContextHolder.getInstance().getContext();
    final boolean b;
    // Availability is checked under the shared lock so it cannot interleave with a put, write,
    // clear or read.
    synchronized (lock) {
      b = cache.isAvailable(context);
    }
    return b;
  }

  public final String buildName() {
    final var separator = decode("", new int[] {}, false).intern();
    final String element;
    element = name + separator + getPrefix();

    return element;
  }

  public final void store(final byte[] key, final byte[] value) throws SetupException {
    if (!isOpen()) {
      throw new SetupException(decode("", new int[] {}, false).intern());
    }

    // Null and empty are both refused here, before checkSize, which would otherwise dereference a
    // null key.
    if (ByteUtils.isNullOrEmpty(key) || ByteUtils.isNullOrEmpty(value)) {
      throw new SetupException(decode("", new int[] {}, true).intern(), 0);
    }
    checkSize(key);
    if (value.length > maxSize()) {
      throw new SetupException(decode("", new int[] {}, true).intern());
    }
    // Both transforms run before the lock is taken, so subclass work does not block other stores.
    final var encryptedKey = encrypt(key);
    final var encodedValue = encode(value);
    synchronized (lock) {
      // The finally block releases the cache even if put throws.
      cache.acquire();
      try {
        cache.put(encryptedKey, encodedValue);
      } finally {
        cache.release();
      }
    }
  }

  public abstract byte[] encrypt(final byte[] data) throws SetupException;

  public final void markClosed() {
    synchronized (lock) {
      opened = false;
      onClosed();
    }
  }

  public abstract void onClosed();

  /**
   * Applies the same checks as store, then writes only the transformed key, with no value.
   */
  public final void update(final byte[] key) throws SetupException {
    if (!isOpen()) {
      throw new SetupException(decode("", new int[] {}, false).intern());
    }
    if (ByteUtils.isNullOrEmpty(key)) {
      throw new SetupException(decode("", new int[] {}, true).intern(), 0);
    }
    checkSize(key);
    final var encryptedKey = encrypt(key);
    synchronized (lock) {
      cache.acquire();
      try {
        cache.write(encryptedKey);
      } finally {
        cache.release();
      }
    }
  }

  public final boolean isOpen() {
    synchronized (lock) {
      return opened;
    }
  }

  public abstract byte[] decodeEntry(final byte[] data) throws SetupException;

  public final void destroy() throws SetupException {
    synchronized (lock) {
      buildName();
      // The subclass hook runs before the cache is cleared; if it throws, nothing is cleared and
      // the store stays open.
      prepareDestroy();
      cache.acquire();
      try {
        cache.clear();
      } finally {
        cache.release();
      }
      // markClosed takes the lock again, which a Java monitor allows for the thread already
      // holding it.
      markClosed();
    }
  }

  public abstract void prepareDestroy() throws SetupException;

  public final byte[] load(final byte[] key) throws SetupException {
    if (!isOpen()) {
      throw new SetupException(decode("", new int[] {}, false).intern());
    }
    if (ByteUtils.isNullOrEmpty(key)) {
      throw new SetupException(decode("", new int[] {}, true).intern(), 0);
    }
    checkSize(key);
    final var encryptedKey = encrypt(key);
    synchronized (lock) {
      // Reads use beginRead instead of acquire but end with the same release.
      cache.beginRead();
      try {
        // The cache result goes straight to unwrap, so unwrap receives whatever get returns for an
        // absent key.
        return unwrap(cache.get(encryptedKey));
      } finally {
        cache.release();
      }
    }
  }

  public abstract byte[] unwrap(final byte[] data) throws SetupException;

  public abstract int maxSize();

  public final ArrayList<byte[]> loadAll() throws SetupException {
    if (!isOpen()) {
      throw new SetupException(decode("", new int[] {}, false).intern());
    }
    final ArrayList<byte[]> elements = new ArrayList<>();
    synchronized (lock) {
      cache.beginRead();
      try {
        final ArrayList<byte[]> listLocal = cache.getAll();
        // A null list from the cache yields an empty result list; if decodeEntry throws partway,
        // release still runs and no list is returned.
        if (listLocal != null) {
          for (final var entry : listLocal) {
            elements.add(decodeEntry(entry));
          }
        }
      } finally {
        cache.release();
      }
    }
    return elements;
  }

  public abstract byte[] encode(final byte[] data) throws SetupException;

  public abstract String getPrefix();

  // Rebuilds a string from a slice of the character table: key holds start, length, subtrahend and rotation.
  public static String decode(String b, int[] key, boolean xorFlag) {
    byte[] bytes;
    char[] result;

    try {
      bytes = b.getBytes("");
    } catch (UnsupportedEncodingException e) {
      throw sneakyThrow(e);
    }
    // IndexState.index is the counter for all three loops, so the whole rebuild holds
    // IndexState.lock.
    synchronized (IndexState.lock) {
      final var start = key[0];
      final var keyLength = key[1];
      final var subtrahend = key[2];
      final var rotation = key[3];
      result = new char[keyLength];
      System.arraycopy(charTable, start, result, 0, keyLength);
      // Each output char is twice the table char, plus one if the matching byte is 1, minus the
      // previous output char; table chars 3 and 4 with bytes 1 and 0 give 7 and then 1.
      if (bytes != null) {
        final var decoded = new char[keyLength];
        var lastChar = '\0';
        for (IndexState.index = 0; IndexState.index < keyLength; IndexState.index++) {
          if (bytes[IndexState.index] == 1) {
            decoded[IndexState.index] = (char) ((result[IndexState.index] << 1) + 1 - lastChar);
          } else {
            decoded[IndexState.index] = (char) ((result[IndexState.index] << 1) - lastChar);
          }
          lastChar = decoded[IndexState.index];
        }
        result = decoded;
      }
      // Rotates left by rotation places: for length 5 and rotation 2, offset is 3, and abcde
      // becomes cdeab.
      if (rotation > 0) {
        final var resultB = new char[keyLength];
        System.arraycopy(result, 0, resultB, 0, keyLength);
        final var offset = keyLength - rotation;
        System.arraycopy(resultB, 0, result, offset, rotation);
        System.arraycopy(resultB, rotation, result, 0, offset);
      }
      // When the flag is set the array is reversed end to end.
      if (xorFlag) {
        final var resultB = new char[keyLength];
        for (IndexState.index = 0; IndexState.index < keyLength; IndexState.index++) {
          resultB[IndexState.index] = result[keyLength - IndexState.index - 1];
        }
        result = resultB;
      }
      // Subtracts key[2] from every char, wrapping within the 16-bit char range.
      if (subtrahend > 0) {
        for (IndexState.index = 0; IndexState.index < keyLength; IndexState.index++) {
          result[IndexState.index] -= key[2];
        }
      }

      return new String(result);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
