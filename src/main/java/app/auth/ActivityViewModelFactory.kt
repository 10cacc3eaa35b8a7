/*
 * Returns one part of the activity's view-model setup, picked by index: the provider factory for 0
 * and 2, the store for 3, and creation extras for 1 and any other value.
 */
package app.auth

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactory(val activity: ComponentActivity, val index: Int) : Lambda<Any>(0), () -> Any {
  override fun invoke(): Any =
    when (index) {
      0 -> activity.defaultViewModelProviderFactory
      1 -> activity.defaultViewModelCreationExtras
      2 -> activity.defaultViewModelProviderFactory
      3 -> activity.viewModelStore
      else -> activity.defaultViewModelCreationExtras
    }
}
