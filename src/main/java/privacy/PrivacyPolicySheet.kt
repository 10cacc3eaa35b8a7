package privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uz.agrobank.mobile.databinding.PrivacyPolicySheetBinding

/**
 * A sheet that shows the privacy policy's PDF with a loading card over it until the document is loaded
 * (app/callbacks/DispatchingCallback.loadComplete hides the card).
 */
class PrivacyPolicySheet : BottomSheetDialogFragment() {

    var binding: PrivacyPolicySheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PrivacyPolicySheetBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
