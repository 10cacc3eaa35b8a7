/*
 * Holds one RandomBytesSource created at class load and hands that same instance to every caller.
 */
package app.store;

import app.entropy.RandomBytesSource;

public final class CacheHolder {
  public static final RandomBytesSource sharedCache = new RandomBytesSource();

  public static RandomBytesSource getSharedCache() {
    return sharedCache;
  }
}
