/*
 * Runnable that calls UiUtils.clearState each time it runs.
 */
package ui.hilt;

import utils.UiUtils;

public final class CleanupTask implements Runnable {

    @Override
    public final void run() {
        UiUtils.clearState();
    }
}
