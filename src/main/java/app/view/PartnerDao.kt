package app.view

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The identification screens' view model: the events of the identification session (an error
 * ends the screen, see app.scan.launch.ResultDataHandler).
 */
class PartnerDao(application: Application) : AndroidViewModel(application) {
    val liveData: MutableLiveData<Any?>? = MutableLiveData()
}
