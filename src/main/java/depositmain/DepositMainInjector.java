package depositmain;

/**
 * Entry point of the screen component for the deposits main screen; that screen takes nothing from
 * the graph, so it declares no injection method.
 */
public interface DepositMainInjector {
}
