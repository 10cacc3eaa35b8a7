package app.util.holder;

/**
 * Holds a shared {@link ComponentBase} instance.
 */
public final class SingletonHolder {

  public static int androidx;

  public static int android = 1;

  public static final ComponentBase instance = new ComponentBase();

  static {
    // Update the call counter.
    int counter = androidx + 61;
    android = counter % 128;
    int parity = counter % 2;
  }

  /**
   * Fetches the shared instance.
   *
   * @return the shared {@link ComponentBase}
   */
  public static ComponentBase getInstance() {
    // Update the call counters.
    int current = android;
    int counter = (current ^ 0x41) + ((current & 0x41) << 1);
    androidx = counter % 128;
    int parity = counter % 2;
    int next = current + 77;
    androidx = next % 128;
    int nextParity = next % 2;
    return instance;
  }
}
