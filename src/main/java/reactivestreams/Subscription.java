/*
 * Handle a subscriber uses to request more items or to cancel delivery.
 */
package reactivestreams;

public interface Subscription {
  public void request(long n);

  public void cancel();
}
