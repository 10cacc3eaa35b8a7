package ticket.inject;

import uz.agrobank.mobile.ui.screen.chatscreen.ticket.ChatTicketScreen;

/**
 * Lets a fragment component inject the members of a ChatTicketScreen.
 */
public interface ChatTicketInjector {
    void inject(ChatTicketScreen screen);
}
