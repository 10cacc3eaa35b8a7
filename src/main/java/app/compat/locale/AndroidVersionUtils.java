package app.compat.locale;

import android.annotation.SuppressLint;
import android.os.Build;

import java.util.Locale;

/**
 * Small utility functions related to retrieving information about the Android platform version.
 */
public final class AndroidVersionUtils {

    /** Returns true if the codename specified represents a version code at least as high as the target. */
    public static boolean isCodenameAtLeast(String targetCodename, String codename) {
        // "REL" marks a final release, which never counts as a preview of the target.
        if ("REL".equals(codename)) {
            return false;
        } else {
            String targetCode = targetCodename.toUpperCase(Locale.ROOT);
            String candidateCode = codename.toUpperCase(Locale.ROOT);
            // Codenames are uppercased in the root locale, then compared as strings. For example,
            // "R" against "S" gives false, and "TIRAMISU" against "TIRAMISU" gives true.
            return candidateCode.compareTo(targetCode) >= 0;
        }
	}

    /** Returns true if the Android platform version is S or higher. */
    @Deprecated
    @SuppressLint("RestrictedApi")
    public static boolean isAtLeastS() {
        int version = Build.VERSION.SDK_INT;
        // Preview builds one SDK level below the target also count when their codename reaches it.
        return version >= 31 || version >= 30 && AndroidVersionUtils.isCodenameAtLeast("S", Build.VERSION.CODENAME);
    }

    /** Returns true if the Android platform version is T or higher. */
    public static boolean isAtLeastT() {
        int version = Build.VERSION.SDK_INT;
        return version >= 33 || version >= 32 && AndroidVersionUtils.isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME);
    }

}
