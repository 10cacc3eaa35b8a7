/*
 * Hands back the same fragment it was built with on every call.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
