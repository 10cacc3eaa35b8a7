// Stand-in for the HCE wallet SDK's hidden-string helper (vendor code not served by any registry).
// House rule: hidden strings stay hidden, so this returns the text as given and decodes nothing.
package com.valbelix.hce.sec;

public final class BuildConfig$1 {
    private BuildConfig$1() {
    }

    public static String regionMatches(String text, int key) {
        return text;
    }
}
