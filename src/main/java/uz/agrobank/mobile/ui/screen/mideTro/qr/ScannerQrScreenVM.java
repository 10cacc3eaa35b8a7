package uz.agrobank.mobile.ui.screen.mideTro.qr;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModel;

import app.spot.qr.PersonalDataRemote;

import channels.EventChannel;
import channels.EventChannels;

import state.MutableBooleanState;

public final class ScannerQrScreenVM extends ViewModel {

    public final PersonalDataRemote repository;
    public final EventChannel events;

    public final MutableBooleanState flashState;
    public ScannerQrScreenVM(PersonalDataRemote repository) {
        this.repository = repository;

        events = EventChannels.create(1, null, 6);
        // The flash starts off, with false set explicitly.
        flashState = p0_2.a(Boolean.FALSE);
    }
}
