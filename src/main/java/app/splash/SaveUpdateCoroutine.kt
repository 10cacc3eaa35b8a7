/*
 * Forwards any result to the view model's update channel, where sending may suspend.
 */
package app.splash

import app.error2.Result2
import uz.agrobank.mobile.ui.screen.splash.SplashVM

class SaveUpdateCoroutine(private val vm: SplashVM) {
    suspend operator fun invoke(it: Result2<*>) {
        vm.updateChannel.send(it)
    }
}
