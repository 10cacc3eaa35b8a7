package uz.agrobank.mobile.ui.screen.showcase

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.showcase.ViewBindingHiltFragment
import uz.agrobank.mobile.databinding.ShowcaseMenuScreenBinding

/** The showcase: the bank's products and services. */
class ShowcaseScreen : ViewBindingHiltFragment<ShowcaseMenuScreenBinding>(ShowcaseMenuScreenBinding::inflate) {
    lateinit var localStorage: app.prefs2.AppPreferences

    private val viewModel: ShowCaseScreenVM by viewModels()

    fun viewModel(): ShowCaseScreenVM = viewModel

    /** The insurance rows (ui/observers/ScreenStateObserver's last kind fills them): each shows its name. */
    val pages = lazy {
        app.ui.listeners.BaseListAdapter<Any?>(android.R.layout.simple_list_item_1, object : app.ui.listeners.ItemChangeListener<Any?> {
            override fun onItemChanged(view: android.view.View, newData: Any?) {}
            override fun onItemChildChanged(view: android.view.View, childId: Int, newChild: Any?) {
                (view as android.widget.TextView).text = (newChild as? uz.agrobank.mobile.newDataModel.ui.showcase.UiShowcaseInsurance)?.name
            }
        })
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
