/*
 * Keeps the velvitroId argument in an untyped map: fromBundle copies the int out of a Bundle, and
 * the getter, equals, hashCode and toString all read it back through getVelvitroId().
 */
package quavirix;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the main micro-loan screen; velvitroId is required.
 */
public final class NewMainVelviTroScreenArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   public static NewMainVelviTroScreenArgs fromBundle(Bundle bundle) {
      NewMainVelviTroScreenArgs args = new NewMainVelviTroScreenArgs();
      bundle.setClassLoader(NewMainVelviTroScreenArgs.class.getClassLoader());
      if (bundle.containsKey("velvitroId")) {
         // A present key holding another type reads as 0, since Bundle.getInt falls back to its
         // default.
         int velvitroId = bundle.getInt("velvitroId");
         args.arguments.put("velvitroId", velvitroId);
         return args;
      } else {
         // There is no default value, so a missing velvitroId fails fast.
         throw new IllegalArgumentException("Required argument \"velvitroId\" is missing and does not have an android:defaultValue");
      }
   }

   public int getVelvitroId() {
      // Unboxing throws NullPointerException if velvitroId was never put.
      return (Integer)this.arguments.get("velvitroId");
   }

   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && NewMainVelviTroScreenArgs.class == object.getClass()) {
         NewMainVelviTroScreenArgs other = (NewMainVelviTroScreenArgs) object;
         // Key presence is compared first; when both hold the key, the two ints decide equality.
         if (this.arguments.containsKey("velvitroId") != other.arguments.containsKey("velvitroId")) {
            return false;
         } else {
            return this.getVelvitroId() == other.getVelvitroId();
         }
      } else {
         return false;
      }
   }

   public int hashCode() {
      // Example: velvitroId 7 gives 31 + 7 = 38.
      return 31 + this.getVelvitroId();
   }

   public String toString() {
      // Example: velvitroId 7 prints NewMainVelviTroScreenArgs{velvitroId=7}.
      return "NewMainVelviTroScreenArgs{velvitroId=" + this.getVelvitroId() + "}";
   }
}
