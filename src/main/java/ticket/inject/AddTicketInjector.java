package ticket.inject;

import uz.agrobank.mobile.ui.screen.chatscreen.ticket.AddTicketScreen;

/**
 * Lets a fragment component inject the members of an AddTicketScreen.
 */
public interface AddTicketInjector {
    void inject(AddTicketScreen screen);
}
