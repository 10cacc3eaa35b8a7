/*
 * Stateless static helpers: a four-int sum, a native-size product, a normalized StringKey, a
 * reflective field read and two string concatenations.
 */
package androidx.activity;

import com.sun.jna.Native;

import keys.StringKey;

import uz.agrobank.mobile.newDataModel.action.Action;

public final class o_2 {
    public static int a(int value1, int value2, int value3, int value4) {
        return value1 + value2 + value3 + value4;
    }

    public static int b(Class clazz, int count, int offset) {
        // For example, a class of native size 8 with count 3 and offset 4 gives 20; no overflow
        // check is made.
        return Native.getNativeSize(clazz) * count - offset;
    }

    public static StringKey c(String value) {
        return new StringKey(value).normalize();
    }

    public static Object d(byte index, int ordinal, short modifiers, Class featureFlagImpl, Object method) throws IllegalAccessException, NoSuchFieldException {
        // The field name comes from p_2.D0 of the three numeric arguments; getField sees public
        // fields only, inherited ones included, and the last argument is the object read from.
        return featureFlagImpl.getField(p_2.D0(index, ordinal, modifiers)).get(method);
    }

    public static String e(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String f(StringBuilder sStringBuilder, Action action, char c) {
        // Appends to the caller's builder, so that builder keeps the added text after the call.
        sStringBuilder.append(action);
        sStringBuilder.append(c);
        return sStringBuilder.toString();
    }
}
