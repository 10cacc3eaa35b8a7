/*
 * Reads the serialized transfer answer from the fragment arguments and adds one text row per
 * result entry in initView. The confirm button hands that answer's kassa id to the OTP screen as
 * an int argument under "kassa_id".
 */
package uz.agrobank.mobile.ui.screen.p2p.info

import android.os.Bundle
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.injection.p2pPhoneInfo.HiltP2PPhoneInfoBase
import app.prefs2.AppPreferences
import javax.inject.Inject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.P2pPhoneNumberInfoScreenBinding
import uz.agrobank.mobile.newDataModel.p2p.p2pV2Model.ResponseInfoP2pModel

/**
 * The transfer the bank has prepared (infoModel: sender, receiver, sum, commission); confirming
 * it asks for the SMS code (OtpVerificationScreen) of that operation.
 */
class P2PPhoneNumberInfoScreen : HiltP2PPhoneInfoBase<P2pPhoneNumberInfoScreenBinding>({ p0, p1, p2 -> P2pPhoneNumberInfoScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    // The answer is read again from the arguments on each access. A missing or differently typed
    // value gives null, which leaves the rows empty and sends kassa id 0.
    private val infoModel: ResponseInfoP2pModel?
        get() = arguments?.getSerializable("infoModel") as? ResponseInfoP2pModel

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        for (row in infoModel?.data?.result.orEmpty())
            // Each row shows its text label, or its key where the text is null, and then its
            // value, such as "Sum: 1000".
            binding.p2pInfoRows.addView(TextView(requireContext()).apply { text = "${row.text ?: row.key}: ${row.value}" })
    }

    override fun actions() {
        binding.p2pInfoConfirmButton.setOnClickListener {
            // The "kassa_id" key is the one OtpVerificationScreen reads its operation from.
            findNavController().navigate(R.id.otpVerificationScreen, Bundle().apply { putInt("kassa_id", infoModel?.data?.kassaId ?: 0) })
        }
    }

    override fun listenEvents() {}
}
