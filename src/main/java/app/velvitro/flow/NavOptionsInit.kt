/*
 * A function object that passes NavPopUpAction to a NavOptionsBuilder as its animation block.
 */
package app.velvitro.flow

import androidx.navigation.NavOptionsBuilder

object NavOptionsInit : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.anim(NavPopUpAction)
    }
}
