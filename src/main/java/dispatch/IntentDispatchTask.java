package dispatch;

import android.content.Intent;

import com.welrotec.mfs.mwsdk.provisioning.push.CPSCommService;

/**
 * Work posted to the push service's worker thread: kind 29 (the only one the tree posts) handles the
 * enqueued intent and stops the worker ({@link CPSCommService#handleWorkAndStop}).
 */
public final class IntentDispatchTask implements Runnable {
    public final int kind;
    public final CPSCommService service;
    public final Intent intent;

    public IntentDispatchTask(int kind, CPSCommService service, Intent intent) {
        this.kind = kind;
        this.service = service;
        this.intent = intent;
    }

    @Override
    public void run() {
        CPSCommService.handleWorkAndStop(service, intent);
    }
}
