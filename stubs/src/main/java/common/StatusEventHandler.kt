// Stand-in for the MyID SDK's error handler (uz.myid.android.sdk), which no registry here serves.
package common

import app.events.ErrorEvent
import identification.capture.IdentificationViewModel

/** Kind 4: a photo request's error goes to the screen, which ends with it. */
class StatusEventHandler(private val viewModel: IdentificationViewModel, private val kind: Int) : (ErrorEvent) -> Unit {
    override fun invoke(event: ErrorEvent) {
        viewModel.state.value = event
    }
}
