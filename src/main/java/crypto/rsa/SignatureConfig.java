/*
 * Holds one process-wide shared flow of Integer values that replays the latest value to each new
 * collector.
 */
package crypto.rsa;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SignatureConfig {

    /**
     * With replay 1 and no extra buffer, emitters suspend only while a collector still lags
     * behind. With no collectors, an emit just replaces the replayed value.
     */
    public static final MutableSharedFlow<Integer> config = SharedFlowKt.MutableSharedFlow(
            1,
            0,
            BufferOverflow.SUSPEND);

    static {
        SharedFlowKt.MutableSharedFlow(
                1,
                0,
                BufferOverflow.SUSPEND);
    }
}
