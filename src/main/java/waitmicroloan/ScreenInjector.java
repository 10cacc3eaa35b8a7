package waitmicroloan;

/**
 * Entry point of the screen component for the micro-loan waiting screen; that screen takes nothing
 * from the graph, so it declares no injection method.
 */
public interface ScreenInjector {
}
