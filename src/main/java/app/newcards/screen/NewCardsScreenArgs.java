/*
 * Navigation arguments for the new-cards screen, holding a single int under "virtual_card_id".
 * fromBundle is the only code that fills the map, and the getter, equals, hashCode and toString
 * all read that value.
 */
package app.newcards.screen;

import android.os.Bundle;

import java.util.HashMap;

public final class NewCardsScreenArgs implements androidx.navigation.NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static NewCardsScreenArgs fromBundle(Bundle bundle) {
    NewCardsScreenArgs __result = new NewCardsScreenArgs();
    // Sets the class loader before reading, so the bundle unpacks with this app's classes.
    bundle.setClassLoader(NewCardsScreenArgs.class.getClassLoader());
    // The argument is required: a bundle without the key throws instead of using a default.
    if (bundle.containsKey("virtual_card_id")) {
      int virtualCardId;
      virtualCardId = bundle.getInt("virtual_card_id");
      __result.arguments.put("virtual_card_id", virtualCardId);
    } else {
      throw new IllegalArgumentException("Required argument \"virtual_card_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getVirtualCardId() {
    // Unboxes the stored Integer; this relies on fromBundle having put the key.
    return (int) arguments.get("virtual_card_id");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NewCardsScreenArgs that = (NewCardsScreenArgs) object;
    // Compares key presence before values, so two objects differ if only one holds the id.
    if (arguments.containsKey("virtual_card_id") != that.arguments.containsKey("virtual_card_id")) {
      return false;
    }
    if (getVirtualCardId() != that.getVirtualCardId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Starting from 1, an id of 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + getVirtualCardId();
    return result;
  }

  @Override
  public final String toString() {
    // For an id of 5 this yields NewCardsScreenArgs{virtualCardId=5}.
    return "NewCardsScreenArgs{"
        + "virtualCardId=" + getVirtualCardId()
        + "}";
  }
}
