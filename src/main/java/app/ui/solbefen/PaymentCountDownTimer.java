package app.ui.solbefen;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import androidx.fragment.app.v0;

import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.SolbeFenPaymentScreen;

public final class PaymentCountDownTimer extends CountDownTimer {
    public final SolbeFenPaymentScreen screen;

    public PaymentCountDownTimer(SolbeFenPaymentScreen solbeFenPaymentFragment) {
        super(60000L, 1000L);
        this.screen = solbeFenPaymentFragment;
    }

    @Override
    @SuppressLint({""})
    public final void onFinish() {
        SolbeFenPaymentScreen solbeFenPaymentScreen = this.screen;
        solbeFenPaymentScreen.timerText.update("00:00");
        solbeFenPaymentScreen.onTimerFinished();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // shows the remaining time as m:ss
        long seconds = millisUntilFinished / 1000;
        long secondsPerMinute = 60;
        long remainder = seconds % secondsPerMinute;
        this.screen.timerText.update((seconds / secondsPerMinute) + ":" + (remainder < 10 ? v0.i("0", remainder) : String.valueOf(remainder)));
    }
}
