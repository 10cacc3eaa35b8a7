// Stand-in for the MyID SDK's identification view model (uz.myid.android.sdk), which no registry here serves.
package identification.capture

import androidx.lifecycle.ViewModel
import app.events.Event
import app.myid.MyIdResult
import kotlinx.coroutines.flow.MutableStateFlow

/** The identification screen's state: the last event of its photo request and the loading text. */
class IdentificationViewModel : ViewModel() {
    val state = MutableStateFlow<Event?>(null)
    val message = MutableStateFlow("")

    /** The SDK's answer for the last photo. */
    var result: MyIdResult? = null
}
