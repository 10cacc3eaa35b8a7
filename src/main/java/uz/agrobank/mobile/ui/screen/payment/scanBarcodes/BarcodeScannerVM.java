/*
 * Keeps the scanned code in LiveData; scannedCodeState is the same object under a raw type, so
 * both share every value.
 */
package uz.agrobank.mobile.ui.screen.payment.scanBarcodes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class BarcodeScannerVM extends ViewModel {

    public final MutableLiveData<String> scannedCode;

    public final MutableLiveData scannedCodeState;
    public BarcodeScannerVM() {
        scannedCode = new MutableLiveData<>();
        scannedCodeState = scannedCode;
    }
}
