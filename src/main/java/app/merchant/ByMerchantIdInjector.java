/*
 * Contract cast onto the Hilt component; its inject call takes no screen.
 */
package app.merchant;

public interface ByMerchantIdInjector {
    void inject();
}
