// Stand-in for the log helper of Huawei's secure SSL library (com.huawei.hms:security-ssl, served only by
// Huawei's repository; the app names its obfuscated class e): a(tag, message) writes the message to the log.
package com.huawei.secure.android.common.ssl.util;

import android.util.Log;

public final class e_2 {
    public static void a(String tag, String message) {
        Log.i(tag, message);
    }
}
