/*
 * Inflates the app's navigation graph through a bare activity, then checks every top-level
 * destination's class name. A name that loads must be a Fragment subclass; a name that does not
 * load must match a source path listed in build-exclude.txt.
 */
package uz.agrobank.mobile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uz.agrobank.mobile.R;

@RunWith(RobolectricTestRunner.class)
public class NavGraphTest {

    /**
     * The fragment and dialog navigators are registered before inflating, because the inflater
     * looks up a navigator for each destination element and cannot build a destination whose
     * navigator is missing. The container id is used only when navigating, which this test never
     * does.
     */
    private static NavGraph inflateGraph() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavController controller = new NavController(activity);
        controller.getNavigatorProvider().addNavigator(
                new FragmentNavigator(activity, activity.getSupportFragmentManager(), R.id.mainNavHostFragment));
        controller.getNavigatorProvider().addNavigator(
                new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        return controller.getNavInflater().inflate(R.navigation.nav_graph);
    }

    /**
     * Every destination names a Fragment class of the build; a screen whose source is still on
     * build-exclude.txt (not compiled yet) is the only allowed absence, so a misspelt or
     * non-fragment class fails here instead of when the app navigates to it.
     */
    @Test
    public void everyDestinationIsAFragmentOfTheBuild() throws IOException {
        // The path is resolved from the JVM's working directory, and each line is compared whole,
        // so an entry must match the source path exactly.
        List<String> excluded = Files.readAllLines(Paths.get("build-exclude.txt"));
        // Every top-level destination must be a fragment or dialog destination; any other kind
        // fails the cast in the else branch.
        for (NavDestination destination : inflateGraph()) {
            String name = destination instanceof DialogFragmentNavigator.Destination
                    ? ((DialogFragmentNavigator.Destination) destination).getClassName()
                    : ((FragmentNavigator.Destination) destination).getClassName();
            try {
                // Passing false loads the class without initializing it, so no static initializer
                // runs just to check its type.
                Class<?> type = Class.forName(name, false, getClass().getClassLoader());
                assertTrue(name + " is not a Fragment", Fragment.class.isAssignableFrom(type));
            } catch (ClassNotFoundException e) {
                // For example, uz.agrobank.mobile.ui.X becomes uz/agrobank/mobile/ui/X, which must
                // appear in the list as X.kt or X.java.
                String source = name.replace('.', '/');
                assertTrue(name + " is neither compiled nor a pending source",
                        excluded.contains(source + ".kt") || excluded.contains(source + ".java"));
            }
        }
    }
}
