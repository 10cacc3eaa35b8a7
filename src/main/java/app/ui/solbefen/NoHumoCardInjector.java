/*
 * Component view that HiltCardFragment casts its generated component to; its inject takes no
 * target.
 */
package app.ui.solbefen;

public interface NoHumoCardInjector {

    void inject();
}
