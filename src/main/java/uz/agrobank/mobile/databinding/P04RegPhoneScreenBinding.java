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

/** Binding of res/layout/p04_reg_phone_screen.xml: the phone number to sign up or log in with */
public final class P04RegPhoneScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView p04RegTitle;

  @NonNull
  public final EditText p04PhoneInput;

  @NonNull
  public final Button p04RegNext;

  public P04RegPhoneScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView p04RegTitle, @NonNull EditText p04PhoneInput, @NonNull Button p04RegNext) {
    this.rootView = rootView;
    this.p04RegTitle = p04RegTitle;
    this.p04PhoneInput = p04PhoneInput;
    this.p04RegNext = p04RegNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P04RegPhoneScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P04RegPhoneScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p04_reg_phone_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P04RegPhoneScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.p04_reg_title;
      TextView p04RegTitle = ViewBindings.findChildViewById(rootView, id);
      if (p04RegTitle == null) {
        break missingId;
      }
      id = R.id.p04_phone_input;
      EditText p04PhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (p04PhoneInput == null) {
        break missingId;
      }
      id = R.id.p04_reg_next;
      Button p04RegNext = ViewBindings.findChildViewById(rootView, id);
      if (p04RegNext == null) {
        break missingId;
      }
      return new P04RegPhoneScreenBinding((LinearLayout) rootView, p04RegTitle, p04PhoneInput, p04RegNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
