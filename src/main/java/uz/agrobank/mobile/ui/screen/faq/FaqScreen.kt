/*
 * Shows the FAQ of one topic. The topic comes from the "type" argument, or "all" when it is
 * absent, and is passed with "FAQ" to FaqScreenVM. Its questionResult drives the loader, the list
 * and the error dialog. On success the questions go to FaqAdapter, and a FaqSearchWatcher is
 * attached to the search field with the full list. filterItemsList gives the case-insensitive
 * matching over such a list.
 */
package uz.agrobank.mobile.ui.screen.faq

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ResultStatus
import app.faq.FaqSearchWatcher
import app.faq.InjectableBindingFragment
import ov.setDebouncedClick
import utils.UiUtils
import uz.agrobank.mobile.databinding.FaqScreenBinding
import uz.agrobank.mobile.newDataModel.user.faqModel.FaqModel
import uz.agrobank.mobile.newDataModel.user.faqModel.Question

/**
 * Frequently asked questions of one topic (argument "type"), loaded from the backend; the search
 * field filters them by the text of the question or the answer.
 */
class FaqScreen : InjectableBindingFragment<FaqScreenBinding>(FaqScreenBinding::inflate) {

    val viewModel: FaqScreenVM by viewModels()

    var adapter: FaqAdapter? = null

    override fun onBeforeViewCreatedNetworkRequests() {
        // A missing argument, or missing arguments altogether, falls back to DEFAULT_TYPE, so a
        // topic is always requested.
        viewModel.getQuestions(COMPONENT_CODE, arguments?.getString("type") ?: DEFAULT_TYPE)
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        adapter = FaqAdapter()
        binding.faqRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.faqRecycler.adapter = adapter
    }

    override fun actions() {
        binding.faqBack.setDebouncedClick(500) { findNavController().popBackStack() }
    }

    override fun listenEvents() {
        viewModel.questionResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // The safe cast guards against a payload of another type; that, or any missing
                    // level, yields an empty list.
                    val questions = (result.data as? FaqModel)?.data?.questions.orEmpty()
                    adapter?.submitList(questions)
                    // The watcher receives the full loaded list, not the adapter's current subset.
                    binding.faqSearch.addTextChangedListener(FaqSearchWatcher(this, questions))
                }
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }

    /** The questions whose question or answer text holds [text], ignoring case. */
    fun filterItemsList(text: String, items: ArrayList<Question>): List<Question> =
        items.filter {
            // A null question or answer counts as empty text, so it matches only an empty search.
            // For example, "card" matches the answer "Block a CARD" because case is ignored.
            it.question.orEmpty().contains(text, ignoreCase = true) ||
                it.answer.orEmpty().contains(text, ignoreCase = true)
        }

    companion object {
        const val COMPONENT_CODE = "FAQ"
        const val DEFAULT_TYPE = "all"
    }
}
