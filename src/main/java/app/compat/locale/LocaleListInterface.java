package app.compat.locale;

import java.util.Locale;

/** A list of locales as LocaleListCompat reads it; PlatformLocaleList wraps the platform's LocaleList. */
public interface LocaleListInterface {
    Object unwrap();

    String getLanguageTags();

    Locale get(int index);

    boolean isEmpty();

    int size();
}
