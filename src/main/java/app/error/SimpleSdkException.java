/*
 * Final unchecked SDK exception that takes only a description and has no cause.
 */
package app.error;

public final class SimpleSdkException extends SdkException{

  public SimpleSdkException(String p_errorDescription) {
    super(p_errorDescription);
  }

}
