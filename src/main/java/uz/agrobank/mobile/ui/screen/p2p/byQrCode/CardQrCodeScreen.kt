package uz.agrobank.mobile.ui.screen.p2p.byQrCode

import android.os.Bundle
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.ui.base.ViewBindingFragment
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView

/**
 * Reads a card's QR code for a transfer. Written from the click listeners that cast to it
 * (app/click/ScreenClickListener kind 20: the flash toggled through [codeScanner] and [isFlashOn];
 * app/deposit/accept2/ScreenClickListener kind 20: the preview started again).
 */
class CardQrCodeScreen :
    ViewBindingFragment<ViewBinding>({ inflater, _, _ -> ViewBinding { FrameLayout(inflater.context) } }) {

    lateinit var codeScanner: CodeScanner

    var isFlashOn: Boolean? = false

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
        (binding.root as FrameLayout).addView(scannerView)
        codeScanner = CodeScanner(requireContext(), scannerView)
    }

    override fun actions() {}

    override fun listenEvents() {}
}
