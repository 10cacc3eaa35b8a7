package app.tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

// Tab titles: kind 0 for the Visa P2P card tabs, any other kind for the fines tabs.
class TabConfigurator(
    val tabKind: Int,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (tabKind) {
            0 -> tab.text = if (position == 0) "Мои карты" else "Другие карты"
            else -> tab.text = ""
        }
    }
}
