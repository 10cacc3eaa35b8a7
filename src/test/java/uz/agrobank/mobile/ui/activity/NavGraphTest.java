package uz.agrobank.mobile.ui.activity;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uz.agrobank.mobile.R;

@RunWith(RobolectricTestRunner.class)
public class NavGraphTest {

    /** The graph MainActivity hosts loads through R.navigation and starts at the splash screen. */
    @Test
    public void graphStartsAtSplashAndReachesTheStartScreens() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavController controller = new NavController(activity);
        controller.getNavigatorProvider().addNavigator(
                new FragmentNavigator(activity, activity.getSupportFragmentManager(), R.id.mainNavHostFragment));
        NavGraph graph = controller.getNavInflater().inflate(R.navigation.nav_graph);

        assertEquals(R.id.splashScreen, graph.getStartDestinationId());
        NavDestination splash = graph.findNode(R.id.splashScreen);
        assertEquals("uz.agrobank.mobile.ui.screen.splash.SplashScreen",
                ((FragmentNavigator.Destination) splash).getClassName());
        assertEquals(R.id.selectLangScreen,
                splash.getAction(R.id.action_splashScreen_to_selectLangScreen).getDestinationId());
        assertEquals("uz.agrobank.mobile.ui.screen.noConnectionNet.NoConnectionInternetScreen",
                ((FragmentNavigator.Destination) graph.findNode(R.id.noConnectionInternetScreen)).getClassName());
    }
}
