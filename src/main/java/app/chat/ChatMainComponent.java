package app.chat;

import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatMainScreen;

/**
 * Injection entry point for the chat screen.
 */
public interface ChatMainComponent {
    void inject(ChatMainScreen chatMainScreen);
}
