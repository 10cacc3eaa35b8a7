/*
 * Shared mutable slot for the current PaymentTaskWrapper; it starts null and is read by the kind 1
 * branches of both dispatchers.
 */
package camera;

public final class StateHolder {
    public PaymentTaskWrapper state = null;
}
