/*
 * Handles a click on the QR scanner screen, choosing by the action code fixed at construction
 * between navigating back and restarting the camera preview.
 */
package app.spot.qr

import android.view.View
import androidx.navigation.fragment.findNavController
import com.budiyev.android.codescanner.CodeScanner
import uz.agrobank.mobile.ui.screen.mideTro.qr.ScannerQrScreen

/**
 * Action 0 leaves the screen; any other action restarts the camera preview.
 */
public class ScannerQrActionListener(
  private val screen: ScannerQrScreen,
  private val action: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    // Any code other than 0 restarts the preview, so only 0 leaves the screen.
    when (this.action) {
      0 -> {
        val scannerQrScreen = this.screen
        scannerQrScreen.findNavController().navigateUp()
      }
      else -> {
        val codeScanner: CodeScanner = this.screen.codeScanner
        codeScanner.startPreview()
      }
    }
  }
}
