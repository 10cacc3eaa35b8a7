package callbacks;

/**
 * Entry point of the screen component for the callback holders of this package; they take
 * nothing from the graph, so its one injection method does no work.
 */
public interface CallbackInjector {
    void noopInject15();
}
