package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import uz.agrobank.mobile.databinding.AgroCourseScreenBinding

/**
 * The central bank's exchange rates; drawn in the same course layout as the bank's own rates
 * (AgroCourseScreen). Injected through [FragmentInjector] by its Hilt base.
 */
class CbCourseScreen : BaseHiltFragment<AgroCourseScreenBinding>(BindingInflater) {

    /** Inflates the course layout; the Hilt base takes it as the binding inflater. */
    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> AgroCourseScreenBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AgroCourseScreenBinding =
            AgroCourseScreenBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}
}
