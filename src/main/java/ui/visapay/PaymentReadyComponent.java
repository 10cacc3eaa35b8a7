/*
 * Contract whose no-argument inject HiltBindingFragment calls once on first attach.
 */
package ui.visapay;

public interface PaymentReadyComponent {
	void inject();
}
