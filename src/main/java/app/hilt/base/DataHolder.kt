package app.hilt.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.prefs2.AppPreferences

/**
 * A view-binding screen injected through [FragmentInjector] by [InjectableViewBindingFragment]:
 * the component hands it the app's settings store on first attach.
 */
abstract class DataHolder<VB : ViewBinding>(bindingInflater: BindingInflater<VB>) :
    InjectableViewBindingFragment<VB>(bindingInflater) {

    lateinit var localStorage: AppPreferences

    /** Inflates the screen's binding; the Hilt base takes it as its binding inflater. */
    fun interface BindingInflater<VB : ViewBinding> : (LayoutInflater, ViewGroup?, Boolean) -> VB
}
