/*
 * Injection entry point that the fragment component is cast to for FaqScreen.
 */
package app.faq;

import uz.agrobank.mobile.ui.screen.faq.FaqScreen;

public interface FaqScreenInjector {
    void inject(FaqScreen screen);
}
