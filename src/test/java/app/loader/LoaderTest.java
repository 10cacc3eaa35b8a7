/*
 * Checks the code the consent loader returns: 128 while INTERNET, ACCESS_NETWORK_STATE, NFC and
 * CAMERA are all denied, and 32 once CAMERA alone is granted again.
 */
package app.loader;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.support.AppContextHolder;

/** The app's consent check (Loader -> RequestBuilder2 -> ConsentLoader): result code flags. */
@RunWith(RobolectricTestRunner.class)
public class LoaderTest {

    @Test
    public void grantedManifestPermissionsGiveFlag32AndNoneGive128() {
        Application app = RuntimeEnvironment.getApplication();
        // The static holder is filled before load runs; being static, it keeps this application
        // for later tests in the same process.
        AppContextHolder.context = app; // as setup.AppSetup does at the app's start
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.NFC, Manifest.permission.CAMERA);
        assertEquals(128, new Loader().load(app).code);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(32, new Loader().load(app).resultCode);
    }
}
