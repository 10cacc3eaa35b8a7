/*
 * Shows a message passed in by the previous step and an agreement checkbox. Continue stays
 * disabled until the box is checked, then forwards the virtual_card_id argument to the passport
 * step. It makes no network request of its own.
 */
package uz.agrobank.mobile.ui.screen.newVirtualCard.lch_data

import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.virtualcard.InnerLchDataFragmentBase
import dagger.hilt.android.AndroidEntryPoint
import ov.setDebouncedClick
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.InnerLchDataScreenBinding

/**
 * The offer for the new virtual card: the client agrees to it before giving the passport
 * (PassportDataScreen).
 */
@AndroidEntryPoint
class InnerLchDataScreen : InnerLchDataFragmentBase<InnerLchDataScreenBinding>({ p0, p1, p2 -> InnerLchDataScreenBinding.inflate(p0, p1, p2) }) {

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // Starts disabled. Only the checkbox listener turns it on, and unchecking turns it off
        // again.
        binding.nextBtn.isEnabled = false
        val rows = binding.root.findViewById<LinearLayout>(R.id.inner_lch_data_rows)!!
        // A missing message argument shows an empty line rather than the text null.
        rows.addView(TextView(requireContext()).apply { text = arguments?.getString("message") ?: "" })
        rows.addView(CheckBox(requireContext()).apply {
            setText(R.string.agree_offer)
            setOnCheckedChangeListener { _, checked -> binding.nextBtn.isEnabled = checked }
        })
    }

    override fun actions() {
        // The id is read from the arguments at click time. Bundle.getInt returns 0 if the key is
        // absent, but requireArguments throws if there is no bundle at all.
        binding.nextBtn.setDebouncedClick(500) {
            findNavController().navigate(R.id.passportDataScreen, Bundle().apply {
                putInt("virtual_card_id", requireArguments().getInt("virtual_card_id"))
            })
        }
    }

    override fun listenEvents() {}
}
