/*
 * Handles clicks on the barcode scanner screen: with kind 0 it restarts the preview of the
 * screen's codeScanner, and with any other kind it navigates up from the screen.
 */
package barcodescanner

import android.view.View
import androidx.navigation.fragment.findNavController
import uz.agrobank.mobile.ui.screen.payment.scanBarcodes.BarcodeScannerScreen

class BarcodeScannerClickListener(val screen: BarcodeScannerScreen, val kind: kotlin.Int) : View.OnClickListener {
    @Override
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                screen.codeScanner.startPreview()
            }
            else -> {
                screen.findNavController().navigateUp()
            }
        }
    }
}
