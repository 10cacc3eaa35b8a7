package app.history3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import uz.agrobank.mobile.databinding.FragmentHistoryTypeBinding

/** One page of the history: the transactions of one history type. */
class HistoryTypeFragment : InjectedBaseFragment<FragmentHistoryTypeBinding>(InflateBinding) {

    /** Inflates this page's binding. */
    object InflateBinding : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHistoryTypeBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentHistoryTypeBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}

    companion object { @JvmField val toggleState = kotlinx.coroutines.flow.MutableStateFlow(false) }
}
