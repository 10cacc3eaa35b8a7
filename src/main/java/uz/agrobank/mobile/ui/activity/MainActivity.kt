package uz.agrobank.mobile.ui.activity

import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.activity.InjectableActivity
import app.prefs2.AppPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import uz.agrobank.mobile.R
import webview.WebViewProvider

/**
 * The app's single activity: hosts the navigation graph, which starts at the splash screen, and
 * shows the no-connection screen while the device is offline. Its bottom navigation
 * (R.id.container_bottomnav_view, whose tabs screens select: R.id.mainScreen, R.id.chatMainScreen)
 * navigates the graph to the selected tab's destination and marks the tab of the destination shown.
 */
@AndroidEntryPoint
class MainActivity : InjectableActivity() {

    /** Set by the activity component when the activity gets its context. */
    lateinit var localStorage: AppPreferences

    /** Tells whether the device is online. */
    lateinit var webView: WebViewProvider

    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        NavigationUI.setupWithNavController(ActivityCompat.requireViewById<BottomNavigationView>(this, R.id.container_bottomnav_view), navController)

        webView.observe(this) { isAvailable ->
            // Offline: the no-connection screen goes on top once; it leaves itself when the
            // network comes back.
            if (isAvailable == false && navController.currentDestination?.id != R.id.noConnectionInternetScreen) {
                navController.navigate(R.id.noConnectionInternetScreen)
            }
        }
    }
}
