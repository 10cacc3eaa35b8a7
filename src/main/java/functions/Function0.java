package functions;

/**
 * Zero-argument callback: invoke takes nothing and returns R.
 */
public interface Function0<R> extends d8.a_2<R> {
    R invoke();
}
