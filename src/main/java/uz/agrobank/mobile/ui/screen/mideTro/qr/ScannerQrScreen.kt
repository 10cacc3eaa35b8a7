/*
 * The screen drives the scanner through the fragment's hooks: initView builds the camera view and
 * CodeScanner, onBeforeResume starts the preview and onBeforeStop releases the camera. Each decode
 * lands in onDecoded, which either restarts the preview or asks the view model for that service.
 * Answers come back on the view model's events flow and are handled in listenEvents. The preview
 * is started again by hand after a decode that is not a number and after a refusal's sheet closes.
 */
package uz.agrobank.mobile.ui.screen.mideTro.qr

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.error2.Result2
import app.qr.QrScannerFragment
import app.spot.qr.FlashToggleClickListener
import app.spot.qr.infoByServiceId
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.google.zxing.Result
import kotlinx.coroutines.launch
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ScreenRootBinding

/**
 * Scans a merchant's QR: the code names the merchant's service, whose info the view model asks for;
 * a found service opens its payment, an unknown one shows the refusal, and once it is closed the
 * camera scans again. The action button toggles the flash.
 */
class ScannerQrScreen : QrScannerFragment<ScreenRootBinding>(ScreenRootBinding::inflate), DecodeCallback {

    val viewModel: ScannerQrScreenVM by viewModels()

    /**
     * Set only in initView; onBeforeResume, onBeforeStop and onDecoded all use it, so initView has
     * to run before them.
     */
    lateinit var codeScanner: CodeScanner

    var flashEnabled: Boolean? = false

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
        // Index 0 puts the camera view first among rootLayout's children, so the other children,
        // such as the action button, are drawn over it.
        binding.rootLayout.addView(scannerView, 0)
        codeScanner = CodeScanner(requireContext(), scannerView)
        // In the library's default single-scan mode the preview stops after each decode, which is
        // why this screen calls startPreview again itself.
        codeScanner.setDecodeCallback(this)
    }

    override fun actions() {
        binding.actionButton.setOnClickListener(FlashToggleClickListener(this, 1))
    }

    override fun listenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every event is taken as a Result2; LOADING does nothing.
            viewModel.events.collect { event ->
                val result = event as Result2<*>
                when (result.status) {
                    // The answer goes on under "data", the key
                    // MerchantIdInfoAndCreatePaymentScreen reads back as a SpotPaymentMainModel.
                    ResultStatus.SUCCESS -> findNavController().navigate(
                        R.id.merchantIdInfoAndCreatePaymentScreen,
                        Bundle().apply { putSerializable("data", result.data as java.io.Serializable?) }
                    )
                    ResultStatus.LOADING -> {}
                    else -> {
                        // The refusal's sheet; the camera scans again once the user closes it.
                        twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                        // Running pending transactions first lets the sheet just shown be found by
                        // the tag "error"; if no fragment has that tag, the elvis restarts the
                        // preview at once.
                        childFragmentManager.executePendingTransactions()
                        // The preview restarts only if this screen is still resumed when the sheet
                        // is destroyed; otherwise onBeforeResume starts it on return.
                        childFragmentManager.findFragmentByTag("error")?.lifecycle?.addObserver(LifecycleEventObserver { _, e ->
                            if (e == Lifecycle.Event.ON_DESTROY && isResumed) codeScanner.startPreview()
                        }) ?: codeScanner.startPreview()
                    }
                }
            }
        }
    }

    /** The merchant's QR carries its service id. */
    override fun onDecoded(result: Result) {
        // Surrounding blanks are dropped, so " 42\n" gives 42; text with letters, or a number past
        // the Int range, gives null.
        val serviceId = result.text.trim().toIntOrNull()
        if (serviceId == null) {
            codeScanner.startPreview()
            return
        }
        // The request runs in the view's scope and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.infoByServiceId(serviceId) }
    }
}
