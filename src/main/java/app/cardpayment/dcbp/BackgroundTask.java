/*
 * Wraps AsyncTask so that a TaskCallback drives one background job: onPreExecute calls onStart,
 * doInBackground calls runInBackground on a worker thread, and onPostExecute calls onFinish. start
 * must come first, since the callback field stays null until it runs.
 */
package app.cardpayment.dcbp;

import android.os.AsyncTask;

public class BackgroundTask extends AsyncTask<Void, String, Void> {

    private TaskCallback callback;

    @Override
    public Void doInBackground(Void... aVoid) {
        callback.runInBackground();
        return null;
    }

    public void cancelTask() {
        cancel(true);
    }

    public void start(TaskCallback callback) {

        this.callback = callback;

        // AsyncTask allows execute only once per instance, so calling start twice on one task
        // throws IllegalStateException.
        execute(new Void[]{null});
    }

    @Override
    public void onPostExecute(Void result) {

        super.onPostExecute(result);

        callback.onFinish();
    }

    @Override
    public void onProgressUpdate(String... text) {
        super.onProgressUpdate(text);
    }

    public int getTaskStatus() {
        // Ordinal of AsyncTask.Status, in declaration order PENDING, RUNNING, FINISHED.
        return super.getStatus().ordinal();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        callback.onStart();
    }

}
