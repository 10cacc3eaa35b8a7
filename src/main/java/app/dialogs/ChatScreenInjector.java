/*
 * The generated component is cast to this type so it can fill a ChatScreen's dependencies.
 */
package app.dialogs;

import uz.agrobank.mobile.ui.screen.chatscreen.message.ChatScreen;

public interface ChatScreenInjector {
    void inject(ChatScreen chatScreen);
}
