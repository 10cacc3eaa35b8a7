package app.codec3;

import android.content.Context;

import app.support.AppContextHolder;

/**
 * The SDK's stored settings: string values by key in a named preferences section
 * ({@link ValueDecoder#getOrNull} reads its integer settings here).
 */
public final class SettingsStore {

    private SettingsStore() {
    }

    /** The value stored under {@code key} in {@code section}, or null (also before the context is known). */
    public static String getValue(String section, String key) {
        Context context = AppContextHolder.context;
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(section, Context.MODE_PRIVATE).getString(key, null);
    }
}
