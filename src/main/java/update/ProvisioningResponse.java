package update;

import android.content.Context;

import a3.TaskExecutor;

/** One of the four helpers update.UpdateHub keeps for the application context; none of its members is called. */
public final class ProvisioningResponse {
    public final Context appContext;
    public final TaskExecutor taskExecutor;

    public ProvisioningResponse(Context appContext, TaskExecutor taskExecutor) {
        this.appContext = appContext;
        this.taskExecutor = taskExecutor;
    }
}
