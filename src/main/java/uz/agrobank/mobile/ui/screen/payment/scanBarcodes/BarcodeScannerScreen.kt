package uz.agrobank.mobile.ui.screen.payment.scanBarcodes

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.qr.QrScannerFragment
import barcodescanner.BarcodeScannerClickListener
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.google.zxing.Result
import uz.agrobank.mobile.databinding.ScreenRootBinding

/**
 * Reads a bill's bar code for the payment form: the code goes to the shared [BarcodeScannerVM]
 * and the screen goes back. The action button restarts the camera.
 */
class BarcodeScannerScreen : QrScannerFragment<ScreenRootBinding>(ScreenRootBinding::inflate), DecodeCallback {

    val viewModel: BarcodeScannerVM by activityViewModels()

    lateinit var codeScanner: CodeScanner

    /** The flash state app/deposit/accept2/ScreenClickListener (kind 24) toggles. */
    var isFlashOn = false

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {
        codeScanner.startPreview()
    }

    override fun onBeforeStop() {
        codeScanner.releaseResources()
    }

    override fun initView() {
        val scannerView = CodeScannerView(requireContext())
        binding.rootLayout.addView(scannerView, 0)
        codeScanner = CodeScanner(requireContext(), scannerView)
        codeScanner.setDecodeCallback(this)
    }

    override fun actions() {
        binding.actionButton.setOnClickListener(BarcodeScannerClickListener(this, 0))
    }

    override fun listenEvents() {}

    override fun onDecoded(result: Result) {
        viewModel.scannedCode.postValue(result.text)
        requireActivity().runOnUiThread { findNavController().navigateUp() }
    }

    /** A short message (callbacks.MultiCallback shows the scanner's error this way). */
    fun showToast(text: Int) {
        android.widget.Toast.makeText(requireContext(), text, android.widget.Toast.LENGTH_SHORT).show()
    }
}
