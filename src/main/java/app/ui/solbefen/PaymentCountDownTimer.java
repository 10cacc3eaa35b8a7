/*
 * Counts down one minute in one-second ticks, writing the time left into the payment screen's
 * timerText as minutes and seconds, then shows 00:00 and calls the screen's onTimerFinished.
 */
package app.ui.solbefen;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;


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
        // A fixed 00:00 is written because CountDownTimer's last onTick need not land on zero, so
        // the display could otherwise stop at 0:01.
        solbeFenPaymentScreen.timerText.setValue("00:00");
        solbeFenPaymentScreen.onTimerFinished();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // shows the remaining time as m:ss
        long seconds = millisUntilFinished / 1000;
        long secondsPerMinute = 60;
        long remainder = seconds % secondsPerMinute;
        // For 59990 ms left, seconds is 59, giving 0 minutes and remainder 59, shown as 0:59; for
        // 9500 ms, seconds is 9 and the remainder is padded to give 0:09.
        this.screen.timerText.setValue((seconds / secondsPerMinute) + ":" + (remainder < 10 ? "0" + remainder : String.valueOf(remainder)));
    }
}
