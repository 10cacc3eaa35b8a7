/*
 * Reads the locales of a Configuration through the platform getLocales call and wraps them first
 * in PlatformLocaleList and then in LocaleListCompat.
 */
package app.compat.locale;

import android.content.res.Configuration;
import android.os.LocaleList;

/**
 * Reads the locales of a {@link android.content.res.Configuration}.
 */
public final class ConfigurationLocales {

    public static LocaleListCompat fromConfiguration(Configuration configuration) {
        return new LocaleListCompat(
			new PlatformLocaleList(ConfigurationApi.getLocales(configuration))
        );
    }

    public static final class ConfigurationApi {

        /**
         * Configuration.getLocales exists only from API level 24.
         */
        public static LocaleList getLocales(Configuration config) {
            return config.getLocales();
        }

    }

}
