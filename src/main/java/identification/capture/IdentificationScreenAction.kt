/*
 * Runs one of the screen's actions, chosen by an integer code. It returns the inflated binding for
 * code 0 and Unit for every other code.
 */
package identification.capture

import camera.CameraSizes
import app.view.ViewUtils
import app.binding.IdentificationBinding
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

/**
 * Simple actions for IdentificationScreen
 */
class IdentificationScreenAction(
    private val screen: IdentificationScreen,
    private val action: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Codes other than 0, 1 and 2 show the capturing state and request camera permissions.
        return when (action) {
            0 -> IdentificationBinding.inflate(screen.layoutInflater)
            // Code 1 finishes the screen only when it is ready.
            1 -> { if (screen.ready) screen.finish(); Unit }
            2 -> { ViewUtils.openDialer(screen, screen.phoneNumber.value); Unit }
            else -> { screen.showCapturingState(); screen.permissionLauncher.launch(CameraSizes.requiredPermissions); Unit }
        }
    }

}
