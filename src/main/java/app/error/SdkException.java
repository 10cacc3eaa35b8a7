/*
 * Unchecked base exception for the SDK, built from a description alone or with any Throwable as
 * its cause.
 */
package app.error;

public class SdkException extends RuntimeException{
  private static final long serialVersionUID = 1766809092643213191L;

  public SdkException(String p_errorDescription) {
    super(p_errorDescription);
  }

  public SdkException(String p_errorDescription, Throwable p_cause) {
    super(p_errorDescription, p_cause);
  }
}
