package lostpassword.coroutines;

import uz.agrobank.mobile.ui.screen.auth.lostPassword.LostPasswordScreen;

/**
 * The component of the password screen's Hilt base is cast to this to fill the screen's fields.
 */
public interface LostPasswordInjector {
    void injectLostPasswordScreen(LostPasswordScreen screen);
}
