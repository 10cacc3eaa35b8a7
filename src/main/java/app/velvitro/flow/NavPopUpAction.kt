package app.velvitro.flow

import androidx.navigation.AnimBuilder

/**
 * The animations NavOptionsInit sets. Nothing in the tree names any, so these are
 * androidx.navigation's NavOptions.Builder defaults (-1: no animation resource).
 */
object NavPopUpAction : Function1<AnimBuilder, Unit> {
    override fun invoke(builder: AnimBuilder) {
        builder.enter = -1
        builder.exit = -1
        builder.popEnter = -1
        builder.popExit = -1
    }
}
