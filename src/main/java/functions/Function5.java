/*
 * Five-parameter function type returning R, declaring no invoke method of its own.
 */
package functions;

public interface Function5<P1, P2, P3, P4, P5, R> extends kotlin.Function<R> {
}
