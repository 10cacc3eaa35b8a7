/*
 * Contract whose no-argument inject HiltBindingAuthFragment calls once on first attach.
 */
package ui.visapay;

public interface VisaPaymentAuthComponent {
	void inject();
}
