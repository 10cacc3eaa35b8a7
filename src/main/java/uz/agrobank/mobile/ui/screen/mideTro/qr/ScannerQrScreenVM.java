/*
 * ViewModel for the QR scanner: it holds a personal-data remote, a one-event replaying event flow,
 * and the flash on/off state.
 */
package uz.agrobank.mobile.ui.screen.mideTro.qr;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;

import app.spot.qr.PersonalDataRemote;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScannerQrScreenVM extends ViewModel {

    public final PersonalDataRemote repository;
    public final MutableSharedFlow<Object> events;

    public final MutableStateFlow<Boolean> flashState;
    public ScannerQrScreenVM(PersonalDataRemote repository) {
        this.repository = repository;

        events = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        // The flash starts as FALSE, so the first collector sees the flash off before any toggle.
        flashState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
