/*
 * Callback receiving an event name, a method name and a native-code flag.
 */
package util.sort;

public interface EventListener
{
  public void onEvent(String event, String method, boolean isNativeCode);
}
