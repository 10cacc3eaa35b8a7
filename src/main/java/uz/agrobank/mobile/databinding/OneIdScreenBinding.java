/*
 * Gives field access to two TextInputEditText fields and an AppCompatCheckBox of the one_id_screen
 * layout under a ConstraintLayout root. inflate builds the view tree and passes it to bind. bind
 * finds the login field, the password field and the check box in that order, and throws an error
 * naming the first absent one. The public constructor also accepts views directly.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import uz.agrobank.mobile.R;

public final class OneIdScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText loginInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final AppCompatCheckBox rememberCheckBox;

  public OneIdScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText loginInput,
      @NonNull TextInputEditText passwordInput,
      @NonNull AppCompatCheckBox rememberCheckBox) {
    this.rootView = rootView;
    this.loginInput = loginInput;
    this.passwordInput = passwordInput;
    this.rememberCheckBox = rememberCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneIdScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneIdScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the layout root itself for bind's ConstraintLayout
    // cast. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.one_id_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneIdScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If the password field is missing, the login field is still found first and id ends as
      // R.id.password_input. The message names that id, and the check box is not searched.
      id = R.id.login_input;
      TextInputEditText loginInput = ViewBindings.findChildViewById(rootView, id);
      if (loginInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.remember_check_box;
      AppCompatCheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new OneIdScreenBinding((ConstraintLayout) rootView, loginInput, passwordInput, rememberCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
