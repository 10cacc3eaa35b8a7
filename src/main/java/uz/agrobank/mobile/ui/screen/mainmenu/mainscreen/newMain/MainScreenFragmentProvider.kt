/*
 * Each invoke returns the same fragment that was given at construction.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import androidx.fragment.app.Fragment

internal class MainScreenFragmentProvider(private val fragment: Fragment ) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
