package app.consent;

import android.content.Context;
import android.content.pm.PackageManager;

import android.content.pm.ApplicationInfo;
import android.os.Debug;

import app.loader.LoaderException;
import app.model.Resource;
import app.support.AppContextHolder;

/**
 * The checks the consent loader runs: the SDK must know the app's context, and an entry is
 * available when the app holds the permission it names.
 */
public final class ConsentSupport {

    private ConsentSupport() {
    }

    /** Throws LoaderException while the SDK has not been given the app's context (AppSetup). */
    public static void ensureReady() throws LoaderException {
        if (AppContextHolder.getContext() == null) {
            throw new LoaderException();
        }
    }

    public static boolean isAvailable(Context context, String permission) {
        return permission != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The first commit's R8-merged static androidx.activity.p_2.B0 (its body is not in the tree), as
     * RequestBuilder2 uses it: a finding (flag 64) when the app runs debuggable or under a debugger,
     * else null.
     */
    public static Resource debugFinding() {
        Context context = AppContextHolder.getContext();
        boolean debuggable = context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable || Debug.isDebuggerConnected() ? new Resource() : null;
    }
}
