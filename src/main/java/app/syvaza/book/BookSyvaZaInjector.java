/*
 * Entry point that HiltBookSyvaZaFragment casts its generated component to before injecting.
 */
package app.syvaZa.book;

public interface BookSyvaZaInjector {
    void injectBookSyvaZaScreen();
}
