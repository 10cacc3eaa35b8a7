/*
 * Asks the UserManager system service whether the current user's storage has been unlocked.
 */
package app.compat.locale;

import android.content.Context;
import android.os.UserManager;

public final class UserUnlockChecker {

    public static boolean isUserUnlocked2(Context context) {
		return context.getSystemService(UserManager.class).isUserUnlocked();
	}
}
