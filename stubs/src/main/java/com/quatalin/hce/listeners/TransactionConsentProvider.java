// Stand-in for the HCE wallet SDK consent provider (vendor code not served by any registry): the app implements it.
package com.quatalin.hce.listeners;

public interface TransactionConsentProvider {
    boolean isConsentGiven();
}
