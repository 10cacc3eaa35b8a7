/*
 * Two-argument function type producing R, invoked with both parameters.
 */
package functions;

public interface Function2<P1, P2, R> extends kotlin.Function<R> {
    R invoke(P1 p1, P2 p2);
}
