/*
 * Single reusable instance; its stack trace records class initialization, not the throw.
 */
package app.scan.framework;

public final class ScanTimeoutException extends Exception {
    public static final ScanTimeoutException INSTANCE = new ScanTimeoutException();
}
