package identification.capture

import common.StatusEventHandler
import app.events.ErrorEvent
import app.events.Event
import app.events.ResponseEvent

/**
 * Runs either activation or status handler depending on event type
 */
class EventHandlerJob(
    private val viewModel: IdentificationViewModel
) {

    /**
     * Both checks run independently; events of other types are ignored.
     */
    fun execute(event: Event) {
        if (event is ResponseEvent) ActivationTask(viewModel, 2).invoke(event)
        if (event is ErrorEvent) StatusEventHandler(viewModel, 4).invoke(event)
    }

}
