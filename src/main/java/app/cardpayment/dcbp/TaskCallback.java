/*
 * Hooks that BackgroundTask calls in order: onStart before the job, runInBackground on a worker
 * thread, then onFinish after normal completion.
 */
package app.cardpayment.dcbp;

public interface TaskCallback {

    void onStart();

    void runInBackground();

    void onFinish();
}
