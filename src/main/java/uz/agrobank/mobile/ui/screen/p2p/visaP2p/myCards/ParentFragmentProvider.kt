/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards

import androidx.fragment.app.Fragment

class ParentFragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
