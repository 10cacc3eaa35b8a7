package app.scan.launch

import androidx.lifecycle.Observer

/** Hands each value the identification screens' view model posts to [handler]. */
class ResultObserver(private val handler: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        handler(value)
    }
}
