/*
 * Hosts QR payment on top of QrPaymentBaseFragment, with every lifecycle hook left empty. It holds
 * a fragment-scoped QRPaymentScreenVM and exposes showToast for short messages given as string
 * resources.
 */
package uz.agrobank.mobile.ui.screen.qrPayment

import android.os.Bundle
import app.prefs2.AppPreferences
import app.qr.QrPaymentBaseFragment
import uz.agrobank.mobile.databinding.ScreenRootBinding
import androidx.fragment.app.viewModels

/**
 * Payment by a merchant's QR code.
 */
class QRPaymentScreen : QrPaymentBaseFragment<ScreenRootBinding>(ScreenRootBinding::inflate) {
    lateinit var localStorage: AppPreferences

    val viewModel: QRPaymentScreenVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}

    /** A short message (callbacks.MultiCallback shows the scanner's error this way). */
    fun showToast(text: Int) {
        // The text is a string resource id, not a literal. requireContext throws if the fragment
        // is no longer attached.
        android.widget.Toast.makeText(requireContext(), text, android.widget.Toast.LENGTH_SHORT).show()
    }
}
