package app.events

import androidx.lifecycle.MutableLiveData

/** Events one screen's button sends to whoever observes them (app/ui/govuserinfo/ActionClickListener). */
object ScreenEvents {
    /** Set to true by an action button. */
    @JvmField
    val actionEvent = MutableLiveData<Boolean>()
}
