package app.compat.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleListCompatTest {

    private static boolean matches(String locale, String subset) {
        return LocaleListCompat.LocaleHelper.matchesLocale(Locale.forLanguageTag(locale), Locale.forLanguageTag(subset));
    }

    @Test
    public void matchesByLikelyScriptThenCountry() {
        assertTrue(matches("uz-Latn", "uz-UZ"));
        assertFalse(matches("uz-Cyrl", "uz-UZ"));
        assertTrue(matches("ru", "ru-KZ"));
        assertFalse(matches("en-XA", "en"));
        assertFalse(matches("ru", "uz"));
    }
}
