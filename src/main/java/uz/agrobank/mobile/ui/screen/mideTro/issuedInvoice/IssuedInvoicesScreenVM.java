package uz.agrobank.mobile.ui.screen.mideTro.issuedInvoice;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModel;

import app.newcards.screen.CardHolder;

import getcash.ServiceHolder;

import channels.EventChannel;
import channels.EventChannels;

import state.MutableBooleanState;

public final class IssuedInvoicesScreenVM extends ViewModel {

    public final CardHolder useCase;
    public final ServiceHolder invoiceSource;

    public final MutableBooleanState loadingState;

    public final EventChannel events;

    public IssuedInvoicesScreenVM(CardHolder useCase, ServiceHolder invoiceSource) {
        this.useCase = useCase;
        this.invoiceSource = invoiceSource;

        // Starts with no value instead of false.
        loadingState = p0_2.a(null);
        // Uses the same channel arguments as the other screens.
        events = EventChannels.create(1, null, 6);
    }
}
