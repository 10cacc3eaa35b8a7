/*
 * Sets all four navigation animations: forward moves use the right-in and left-out slides, and
 * back moves use the reverse pair.
 */
package app.mycard

import androidx.navigation.AnimBuilder
import uz.agrobank.mobile.R

val NavAnimationsBuilder: (AnimBuilder) -> Unit = {
    it.popEnter = R.anim.slide_in_left
    it.popExit = R.anim.slide_out_right
    it.enter = R.anim.slide_in_right
    it.exit = R.anim.slide_out_left
}
