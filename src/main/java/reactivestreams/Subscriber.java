/*
 * Callback contract a consumer implements to receive items, an error or completion.
 */
package reactivestreams;

public interface Subscriber<T> {
  public void onSubscribe(Subscription subscription);

  public void onNext(T item);

  public void onError(Throwable t);

  public void onComplete();
}
