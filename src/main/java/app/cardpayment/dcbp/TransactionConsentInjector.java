/*
 * Dagger members injector that fills the two fields of a TransactionConsentClient, a consent
 * provider and a card provider. Each value is fetched from its javax.inject.Provider at injection
 * time. The static inject methods each write one field directly and need no providers.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.listeners.TransactionConsentProvider;

public final class TransactionConsentInjector implements dagger.MembersInjector<TransactionConsentClient> {
  private final javax.inject.Provider<TransactionConsentProvider> consentProvider;

  private final javax.inject.Provider<CardProvider> dataProvider;

  public TransactionConsentInjector(javax.inject.Provider<TransactionConsentProvider> consentProvider, javax.inject.Provider<CardProvider> dataProvider) {
    this.consentProvider = consentProvider;
    this.dataProvider = dataProvider;
  }

  public static dagger.MembersInjector<TransactionConsentClient> create(javax.inject.Provider<TransactionConsentProvider> consentProvider, javax.inject.Provider<CardProvider> dataProvider) {
    return new TransactionConsentInjector(consentProvider, dataProvider);
  }

  public static void injectConsentProvider(TransactionConsentClient instance, TransactionConsentProvider consentProvider) {
    instance.transactionConsentProvider = consentProvider;
  }

  public static void injectCardData(TransactionConsentClient instance, CardProvider cardProvider) {
    instance.cardProvider = cardProvider;
  }

  /**
   * The consent provider is fetched and set before the card provider. Each call fetches fresh
   * values from both providers.
   */
  public void injectFields(TransactionConsentClient instance) {
    injectConsentProvider(instance, consentProvider.get());
    injectCardData(instance, dataProvider.get());
  }

  /**
   * Dagger's entry point, which simply delegates to injectFields.
   */
  public void injectMembers(TransactionConsentClient instance) {
    injectFields(instance);
  }
}
