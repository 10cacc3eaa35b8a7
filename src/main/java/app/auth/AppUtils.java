/*
 * Static helpers that share no state: integer sums, interned keys built by SetupStep and CharKeys,
 * proto-tagged Firebase field descriptors, StringBuilder and StringKey appenders, and a memoizing
 * Dagger provider.
 */
package app.auth;

import strings.StringKey;

import app.di.AppComponent;

import app.sdkconfig.SetupStep;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import numbers.IntOps;
import text.CharKeys;

/**
 * Shared utility functions.
 */
public final class AppUtils {
  public static int sumFiveInts(int a, int b, int c, int d, int e) {
    // Plain int addition, so overflow wraps: Integer.MAX_VALUE plus 1 and three zeros gives
    // Integer.MIN_VALUE.
    return a + b + c + d + e;
  }

  /** The same sum (app.payment3.VerificationHelper's table start index). */
  public static int resolveStartIndex(int a, int b, int c, int d, int e) {
    return a + b + c + d + e;
  }

  public static com.google.firebase.encoders.FieldDescriptor withProtoTag(
      int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
    return builder
        .withProperty(com.google.firebase.encoders.proto.AtProtobuf.builder().tag(tag).build())
        .build();
  }

  public static String formatCharKey(int start, int shift, char base, int count) {
    // intern() returns the canonical instance, so equal keys from repeated calls are the same
    // object.
    return SetupStep.build(base, count, start + shift).intern();
  }

  public static String appendExceptionMessage(Exception e, StringBuilder sb) {
    sb.append(e.getMessage());
    // Returns the builder's whole content, not only the message; a null message appends the text
    // null.
    return sb.toString();
  }

  public static String appendBoolAndChar(StringBuilder sb, boolean flag, char c) {
    sb.append(flag);
    sb.append(c);
    return sb.toString();
  }

  public static <T> Provider<T> createPagedSource(AppComponent appComponent, int id) {
    // DoubleCheck builds the value once on the first get() and returns that cached instance
    // afterwards.
    return DoubleCheck.provider(new AppComponent.SwitchingProvider<T>(appComponent, id));
  }

  public static void addFourStrings(StringKey sk, String a, String b, String c, String d) {
    sk.add(a);
    sk.add(b);
    sk.add(c);
    sk.add(d);
  }

  public static int hashFiveInts(int a, int b, int c, int d, int e) {
    // Only a, b and c are summed before combining, and e is added after, so (1,2,3,4,5) becomes
    // IntOps.combine(6, 4) + 5.
    return IntOps.combine(a + b + c, d) + e;
  }

  public static String formatCharKeyDiff(int start, int shift, char base, int count) {
    // Unlike formatCharKey, this uses CharKeys and start minus shift: start 10 with shift 3 passes
    // 7.
    return CharKeys.build(base, count, start - shift).intern();
  }
}
