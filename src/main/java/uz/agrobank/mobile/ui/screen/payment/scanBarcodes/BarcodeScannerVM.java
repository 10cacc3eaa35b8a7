package uz.agrobank.mobile.ui.screen.payment.scanBarcodes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

public final class BarcodeScannerVM extends ViewModel {

    public final b0_2<String> scannedCode;

    public final b0_2 scannedCodeState;
    public BarcodeScannerVM() {
        scannedCode = new b0_2<>();
        // Both fields refer to the same object, so a write to one is visible through the other.
        scannedCodeState = scannedCode;
    }
}
