// Stand-in for the MyID SDK's response handler (uz.myid.android.sdk), which no registry here serves.
package identification.capture

import app.events.ResponseEvent
import app.myid.MyIdResult

/** Kind 2: a photo request's response: its result is kept and the screen gets the event. */
class ActivationTask(private val viewModel: IdentificationViewModel, private val kind: Int) : (ResponseEvent) -> Unit {
    override fun invoke(event: ResponseEvent) {
        viewModel.result = event.data.body as? MyIdResult
        viewModel.state.value = event
    }
}
