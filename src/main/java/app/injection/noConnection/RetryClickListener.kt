package app.injection.noConnection

import android.view.View
import androidx.activity.p_2
import uz.agrobank.mobile.ui.screen.noConnectionNet.NoConnectionInternetScreen

class RetryClickListener(private val screen: NoConnectionInternetScreen) : (View) -> Unit {
    override fun invoke(it: View) {
        p_2.x(screen).i()
    }
}
