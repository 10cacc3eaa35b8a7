/*
 * Three-minute countdown that writes the remaining time into the screen's timer view each tick. On
 * finish it shows 00:00 and calls WaitingScoringScreen.onTimerFinished.
 */
package ui.observers;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import uz.agrobank.mobile.ui.screen.newVelviTro.waitingScoring.WaitingScoringScreen;

public final class ScoringCountDownTimer extends CountDownTimer {
    public final WaitingScoringScreen screen;

    public ScoringCountDownTimer(WaitingScoringScreen waitingScoringScreen) {
        // 180000 ms in total, ticking every 1000 ms.
        super(180000, 1000);
        this.screen = waitingScoringScreen;
    }

    @Override // android.os.CountDownTimer
    @SuppressLint({"SetTextI18n"})
    public final void onFinish() {
        this.screen.getBinding().timerView.setTimeText("00:00");
        WaitingScoringScreen.onTimerFinished(this.screen);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        long j2 = j / 1000;
        long j3 = j2 % 60;
        String str = j3 < 10 ? "0" + j3 : String.valueOf(j3);
        // Example: 125400 ms left gives 125 s, shown as 2:05; minutes are not zero-padded, unlike
        // the finish text.
        this.screen.getBinding().timerView.setTimeText((j2 / 60) + ":" + str);
    }
}
