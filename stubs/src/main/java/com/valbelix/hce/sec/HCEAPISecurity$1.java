// Stand-in for the HCE wallet SDK's hidden-string helper (vendor code not served by any registry).
// House rule: hidden strings stay hidden, so this returns the text as given and decodes nothing.
package com.valbelix.hce.sec;

public final class HCEAPISecurity$1 {
    private HCEAPISecurity$1() {
    }

    public static String endsWith(int key, String text) {
        return text;
    }
}
