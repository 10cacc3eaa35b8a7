/*
 * Handles a click on the QR scanner screen, choosing by the action code fixed at construction
 * between restarting the camera preview and toggling the flash.
 */
package app.spot.qr

import android.view.View
import uz.agrobank.mobile.ui.screen.mideTro.qr.ScannerQrScreen

/**
 * Action 0 restarts the camera preview; any other action toggles the flash.
 */
public class FlashToggleClickListener(
  private val screen: ScannerQrScreen,
  private val action: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (action) {
      0 -> {
        screen.codeScanner.startPreview()
      }
      else -> {
        // The screen flag and the scanner are set together, so the next click reads the state this
        // one applied.
        if (screen.flashEnabled == false) {
          screen.flashEnabled = true
          screen.codeScanner.setFlashEnabled(true)
        } else if (screen.flashEnabled == true) {
          screen.flashEnabled = false
          screen.codeScanner.setFlashEnabled(false)
        }
      }
    }
  }
}
