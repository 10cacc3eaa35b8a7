/*
 * Drives a countdown on a CardLimitSms screen. Each tick keeps resend disabled and writes the
 * remaining time to timerText, and finishing shows 00:00 and re-enables resend.
 */
package cardlimit.sms;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import uz.agrobank.mobile.ui.screen.mycard.limits.sms.CardLimitSms;

// Counts down one minute, ticking every second.
public final  class CardLimitTimer extends CountDownTimer {

    public final CardLimitSms screen;

    public CardLimitTimer(CardLimitSms screen) {
        super(60000L, 1000L);
        this.screen = screen;
    }

    public void onTick(long millisUntilFinished) {
        screen.getViewModel().resendEnabled.setValue(false);
        // Integer division floors the values, so 59987 ms left gives 0 minutes and 59 seconds,
        // shown as 0:59, and 5000 ms is shown as 0:05 after padding.
        long minutes = millisUntilFinished / 1000L / 60L;
        long seconds = millisUntilFinished / (1000L) % 60L;
        String modifiedSecond;
        modifiedSecond = seconds < 10 ? ("0" + seconds) : String.valueOf(seconds);
        screen.timerText.setValue(minutes + ":" + modifiedSecond);
    }

    @SuppressLint("SetTextI18n")
    public void onFinish() {
        screen.timerText.setValue("00:00");
        screen.getViewModel().resendEnabled.setValue(true);
    }
}
