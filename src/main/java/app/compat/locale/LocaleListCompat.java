/*
 * Wraps a platform LocaleList behind LocaleListInterface and builds lists from comma-separated
 * language tags. Size, get, equality, hashing and printing all delegate to the wrapped list. The
 * nested LocaleHelper decides whether one locale covers another by comparing language, then likely
 * script, then country, and keeps the two pseudo-locales apart from real ones.
 */
package app.compat.locale;

import android.os.LocaleList;

import java.util.Arrays;
import java.util.Locale;

import android.icu.util.ULocale;

public final class LocaleListCompat {
    public final LocaleListInterface impl;

    /**
     * Shared instance backed by a LocaleList with no locales, returned for null or empty input.
     */
    public static final LocaleListCompat EMPTY = new LocaleListCompat(
			new PlatformLocaleList(LocaleListApi.create())
    );

    public LocaleListCompat(final PlatformLocaleList localeListInterface) {
        this.impl = localeListInterface;
    }

    public static LocaleListCompat forLanguageTags(String localeList) {
        if (localeList == null || localeList.isEmpty()) {
            return EMPTY;
        }

        // The -1 limit keeps trailing empty segments, so "en,fr," gives three tags. The platform
        // LocaleList constructor rejects duplicate locales with IllegalArgumentException, so tags
        // that parse to the same locale fail.
        String[] tags = localeList.split(",", -1);
        Locale[] localeArray = new Locale[tags.length];

        for (int i = 0; i < localeArray.length; i++) {
            localeArray[i] = LocaleHelper.forLanguageTag(tags[i]);
        }
        return new LocaleListCompat(
			new PlatformLocaleList(
					LocaleListApi.create(localeArray)
            )
        );
    }

    public Locale get(int index) {
        return impl.get(index);
    }

    public int size() {
        return impl.size();
    }

    /**
     * Two instances are equal when their wrapped platform lists are equal, so the locales must
     * match in the same order.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LocaleListCompat)) {
            return false;
        }
        LocaleListInterface otherImpl = ((LocaleListCompat) other).impl;
        return impl.equals(otherImpl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }

    @Override
    public String toString() {
        return impl.toString();
    }

    /**
     * Thin static wrappers over the platform LocaleList constructor and its two default-list
     * getters.
     */
    public static final class LocaleListApi {
        public static LocaleList create(Locale... locales) {
            return new LocaleList(locales);
        }

        public static LocaleList getAdjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList getDefault() {
            return LocaleList.getDefault();
        }
    }

    public static final class LocaleHelper {
        /**
         * en-XA and ar-XB are the platform pseudo-locales used for testing layouts with accented
         * and right-to-left text.
         */
        public static final Locale[] PSEUDO_LOCALES = new Locale[] {
                new Locale("en", "XA"),
                new Locale("ar", "XB")
        };

        public static Locale forLanguageTag(String str) {
            return Locale.forLanguageTag(str);
        }

        /**
         * Returns true if {@code subsetLocale} is covered by {@code locale}. Pseudo-locales only
         * match an identical locale; other locales of the same language match on their script,
         * or on their country where {@code locale} yields no script.
         */
        public static boolean matchesLocale(final Locale locale, final Locale subsetLocale) {
            if (locale.equals(subsetLocale)) {
                return true;
            }

            // A different language never matches, even when script and country agree.
            if (!locale.getLanguage().equals(subsetLocale.getLanguage())) {
                return false;
            }

            // Pseudo-locales only match an identical locale.
            if (Arrays.asList(PSEUDO_LOCALES).contains(locale)
                    || Arrays.asList(PSEUDO_LOCALES).contains(subsetLocale)
            ) {
                return false;
            }

            // addLikelySubtags fills in the usual script, so en-US and en-GB both yield Latn and
            // match on script even though their countries differ.
            final String origScript = ULocale.addLikelySubtags(ULocale.forLocale(locale)).getScript();

            // With no likely script, country decides: an empty country on locale accepts any
            // subset country, while a set country must match exactly.
            if (origScript.isEmpty()) {
                final String origCountry = locale.getCountry();
                if (!origCountry.isEmpty() && !origCountry.equals(subsetLocale.getCountry())) {
                    return false;
                }
            } else {
                return origScript.equals(ULocale.addLikelySubtags(ULocale.forLocale(subsetLocale)).getScript());
            }

            return true;
        }
    }
}
