package app.prefs2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uz.agrobank.mobile.AndroidKeyStoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class SecurePrefsTest {

    @BeforeClass
    public static void deviceKeyStore() {
        AndroidKeyStoreStandIn.install();
    }

    /**
     * Settings left in the old plain file move into the encrypted store on first open, the plain
     * file is emptied, and a second open (same device key) reads them back.
     */
    @Test
    public void plainSettingsMoveIntoTheEncryptedStore() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences plain = context.getSharedPreferences("uz.agro.agromobilerebrand.dp.local", Context.MODE_PRIVATE);
        plain.edit().putString("prefs_phone_number", "998901234567").commit();

        assertEquals("998901234567", new SecurePrefs(context).getPhoneNumber());
        assertTrue(plain.getAll().isEmpty());
        assertEquals("998901234567", new SecurePrefs(context).getPhoneNumber());
    }

    /**
     * Logging out (clearKeepingAccount) with no base URL of one's own saved keeps the built-in
     * one, so the next start still reaches the bank.
     */
    @Test
    public void logoutKeepsTheBuiltInBaseUrl() {
        Context context = RuntimeEnvironment.getApplication();
        String builtIn = new SecurePrefs(context).getBaseUrl();
        new SecurePrefs(context).clearKeepingAccount();

        assertEquals(builtIn, new SecurePrefs(context).getBaseUrl());
    }
}
