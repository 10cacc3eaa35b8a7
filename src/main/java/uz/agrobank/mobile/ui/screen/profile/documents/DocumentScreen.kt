/*
 * Requests the document list as soon as the fragment is created and, once the view exists, turns
 * each result into a text or an error.
 */
package uz.agrobank.mobile.ui.screen.profile.documents

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.callbacks.ResultStatus
import app.documents.DocumentHiltFragment
import utils.UiUtils
import uz.agrobank.mobile.databinding.PlainScreenBinding

/** The list of the bank's documents from the backend: their titles and links. */
class DocumentScreen : DocumentHiltFragment<PlainScreenBinding>(PlainScreenBinding::inflate) {

    val viewModel: DocumentVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.getDocuments()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {
        viewModel.documents.observe(viewLifecycleOwner) { result ->
            when (ResultStatus.statusCode(result.status)) {
                0 -> {
                    UiUtils.hideLoading()
                    // Each document becomes one "title: link" line; an answer without a list
                    // leaves the text empty.
                    binding.plainText.text = result.data?.data?.list.orEmpty().joinToString("\n") { "${it.title}: ${it.link}" }
                }
                1 -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
                2 -> UiUtils.showNetworkError(requireContext(), false)
            }
        }
    }
}
