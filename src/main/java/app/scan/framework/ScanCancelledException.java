/*
 * One shared exception instance; its stack trace comes from class setup.
 */
package app.scan.framework;

public final class ScanCancelledException extends Exception {
    public static final ScanCancelledException INSTANCE = new ScanCancelledException();
}
