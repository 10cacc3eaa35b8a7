/*
 * Declares the call HiltLangFragment uses to inject a SelectLangScreen once.
 */
package langselect;

import uz.agrobank.mobile.ui.screen.auth.langScreen.SelectLangScreen;

public interface LangScreenComponent {
   void injectLangScreen(SelectLangScreen screen);

}
