/*
 * Injection hook the error-check fragment base calls on its first attach; it takes no arguments.
 */
package app.payment.errorcheck;

public interface ErrorCheckComponent {
    void injectFragment();
}
