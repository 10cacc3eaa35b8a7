/*
 * Shows the profile menu as a bottom sheet holding a NavigationView. A tap dismisses the sheet
 * first and then hands the item to the listener, so with the default empty listener a tap only
 * closes the sheet.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.navigation.NavigationView
import uz.agrobank.mobile.R

/** The profile menu opened from the main screen's bell: profile, security, settings, about. */
class ProfileSideNavFragment(private val listener: (MenuItem) -> Unit = {}) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        NavigationView(requireContext()).apply {
            inflateMenu(R.menu.profile_side_nav)
            setNavigationItemSelectedListener { item ->
                dismiss()
                listener(item)
                // Returning true marks the tapped item as selected in the NavigationView.
                true
            }
        }
}
