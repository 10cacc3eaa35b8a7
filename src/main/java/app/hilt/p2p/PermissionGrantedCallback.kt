/*
 * Serves as the permission-granted callback and only sets the given LiveData to true, ignoring the
 * result's contents.
 */
package app.hilt.p2p

import androidx.lifecycle.MutableLiveData
import com.github.florent37.runtimepermission.PermissionResult

class PermissionGrantedCallback(private val grantedLiveData: MutableLiveData<Boolean>) :  (PermissionResult) -> Unit{
    override fun invoke(it: PermissionResult) {
        // Assigning value rather than posting it means this must be called on the main thread.
        grantedLiveData.value = true
    }
}
