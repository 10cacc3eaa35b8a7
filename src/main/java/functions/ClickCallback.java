/*
 * One-argument function type producing R, invoked with a single parameter.
 */
package functions;

public interface ClickCallback<P1, R> extends kotlin.Function<R> {
    R invoke(P1 p1);
}
