/*
 * Checked exception that carries a description and the exception that caused it.
 */
package app.error;

public final class SdkCheckedException extends Exception{

  public SdkCheckedException(String p_errorDescription, Exception p_cause) {
    super(p_errorDescription, p_cause);
  }
}
