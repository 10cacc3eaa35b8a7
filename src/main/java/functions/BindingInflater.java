/*
 * Three-argument function type producing R, used through its single invoke method.
 */
package functions;

public interface BindingInflater<P1, P2, P3, R> extends kotlin.Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
