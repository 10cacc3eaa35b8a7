/*
 * Binds the lch_data_screen layout, where bind requires only the next button. getB and getG search
 * the root by ID on each call instead. Those two views are therefore not checked by bind and are
 * not cached in fields.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

public final class LchDataScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton personalDataScreenNextBtn;

  public LchDataScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton personalDataScreenNextBtn) {
    this.rootView = rootView;
    this.personalDataScreenNextBtn = personalDataScreenNextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LchDataScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LchDataScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lch_data_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LchDataScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The only required lookup; if it fails, id names personal_data_screen_next_btn in the
    // exception.
    missingId: {
      id = R.id.personal_data_screen_next_btn;
      AppCompatButton personalDataScreenNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalDataScreenNextBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new LchDataScreenBinding((ConstraintLayout) rootView, personalDataScreenNextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Looks up lch_data_layout on every call. findViewById returns null when no view has that ID,
   * and a view of another type makes the implied cast throw ClassCastException.
   */
  public com.google.android.material.textfield.TextInputLayout getB() { return getRoot().findViewById(R.id.lch_data_layout); }
  /**
   * The same on-demand lookup for lch_data_rows, returned as a plain View, so any view type under
   * that ID is accepted.
   */
  public View getG() { return getRoot().findViewById(R.id.lch_data_rows); }
}
