package app.terms

import android.os.Bundle
import app.ui.base.ViewBindingFragment
import uz.agrobank.mobile.databinding.TermsScreenBinding

/**
 * The Visa Pay card's terms with the card's state, written from the first-commit files that name it:
 * app.terms.CardStatusListener sets its check boxes and status text from the SDK's card status
 * ([binding]), app.terms.DialogShowListener reads [dialogShown]. No first-commit code opens it.
 */
class TermsScreen : ViewBindingFragment<TermsScreenBinding>(TermsScreenBinding::inflate) {

    companion object {
        /** How many times the terms dialog was shown. */
        @JvmField
        var dialogShown = 0
    }

    fun binding(): TermsScreenBinding = binding

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}
