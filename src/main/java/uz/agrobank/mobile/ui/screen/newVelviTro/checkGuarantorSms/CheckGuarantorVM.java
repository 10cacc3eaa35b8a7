package uz.agrobank.mobile.ui.screen.newVelviTro.checkGuarantorSms;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModel;

import app.products.ApiRequests;

import y8.b_2;
import y8.i_2;

import z8.b1_2;

public final class CheckGuarantorVM extends ViewModel {
    public final ApiRequests useCase;
    public final b1_2 guarantorChecked;
    public final b_2 smsCodeEvents;
    public final b_2 smsCodeChannel;

    public CheckGuarantorVM(ApiRequests useCase) {
        super();
        this.useCase = useCase;
        // This starts as false, so observers see false before any check has finished.
        this.guarantorChecked = p0_2.a(false);
        // Both holders are built with the same arguments (1, null, 6) but are kept as separate
        // objects.
        this.smsCodeEvents = i_2.a(1, null, 6);
        this.smsCodeChannel = i_2.a(1, null, 6);
    }
}
