package app.payment4;

import android.content.Context;

/** A wallet component with the context its commands run in. */
public abstract class ComponentBase {

    /** Outcome of a command that a component started. */
    public interface CommandTaskWrapper {
        void onError(String message);

        void onSuccess();
    }

    public Context context;
}
