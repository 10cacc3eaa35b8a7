/*
 * Function type with no arguments, returning R from its invoke method.
 */
package functions;

public interface Function0<R> extends kotlin.Function<R> {
    R invoke();
}
