/*
 * Holds the title, phone input and next button of reg_phone_screen under a LinearLayout root.
 * inflate produces the view tree, and bind collects the three children, failing fast with the
 * missing id when one is absent. Callers can therefore read the fields with no null checks.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/** Binding of res/layout/reg_phone_screen.xml: the phone number to sign up or log in with */
public final class RegPhoneScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView regTitle;

  @NonNull
  public final EditText regPhoneInput;

  @NonNull
  public final Button regNext;

  /**
   * Stores the arguments as given; only bind checks them.
   */
  public RegPhoneScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView regTitle, @NonNull EditText regPhoneInput, @NonNull Button regNext) {
    this.rootView = rootView;
    this.regTitle = regTitle;
    this.regPhoneInput = regPhoneInput;
    this.regNext = regNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegPhoneScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegPhoneScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root itself, which is what bind needs.
    // Passing parent still lets the root's layout attributes take effect.
    View root = inflater.inflate(R.layout.reg_phone_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegPhoneScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go title, phone input, next; id tracks the current one, so the throw reports the
    // first absent view.
    missingId: {
      id = R.id.reg_title;
      TextView regTitle = ViewBindings.findChildViewById(rootView, id);
      if (regTitle == null) {
        break missingId;
      }
      id = R.id.reg_phone_input;
      EditText regPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (regPhoneInput == null) {
        break missingId;
      }
      id = R.id.reg_next;
      Button regNext = ViewBindings.findChildViewById(rootView, id);
      if (regNext == null) {
        break missingId;
      }
      // The root cast needs a LinearLayout root.
      return new RegPhoneScreenBinding((LinearLayout) rootView, regTitle, regPhoneInput, regNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
