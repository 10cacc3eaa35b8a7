/*
 * Navigates to the passport camera screen when a permission request returns. It passes the
 * passport and passport type captured at construction in a bundle. The permission result is never
 * inspected, so navigation happens whatever was granted.
 */
package app.passportdata

import android.os.Bundle
import com.github.florent37.runtimepermission.PermissionResult
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.profile.passportData.PassportDataScreen

class OpenPassportCameraAction(passport: String?, passportType: String?, screen: PassportDataScreen) :
    Function1<PermissionResult, Unit> {
    override fun invoke(permissionResult: PermissionResult) {
        val bundle = Bundle()
        bundle.putString("passport", passport)
        bundle.putString("passport_type", passportType)
        androidx.navigation.fragment.NavHostFragment.findNavController(screen).navigate(R.id.passportCameraScreen, bundle, null)
    }

    val passport: String?
    val passportType: String?
    val screen: PassportDataScreen

    init {
        this.passport = passport
        this.passportType = passportType
        this.screen = screen
    }
}
