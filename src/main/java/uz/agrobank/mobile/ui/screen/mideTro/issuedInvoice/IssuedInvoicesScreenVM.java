/*
 * ViewModel for the issued-invoices screen: it keeps a card holder and an invoice source, a state
 * flow that starts as null, and a one-slot event flow for screen events.
 */
package uz.agrobank.mobile.ui.screen.mideTro.issuedInvoice;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;

import app.newcards.screen.CardHolder;

import getcash.ServiceHolder;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class IssuedInvoicesScreenVM extends ViewModel {

    public final CardHolder useCase;
    public final ServiceHolder invoiceSource;

    public final MutableStateFlow<Object> loadingState;

    public final MutableSharedFlow<Object> events;

    public IssuedInvoicesScreenVM(CardHolder useCase, ServiceHolder invoiceSource) {
        this.useCase = useCase;
        this.invoiceSource = invoiceSource;

        // Starts with no value; BillsFetchLambda puts the bills request's states here.
        loadingState = StateFlowKt.MutableStateFlow(null);
        // Replay is 1 and extra buffer is 0, so a collector that subscribes late still gets the
        // latest event, and an emitter suspends while a subscriber has not yet taken the previous
        // one.
        events = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    }
}
