/*
 * Wraps the custom_search_view layout, exposing its TextInputEditText beside the ConstraintLayout
 * root; both inflate overloads go through bind, which throws a NullPointerException naming
 * edit_text when it is absent.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uz.agrobank.mobile.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class CustomSearchViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  public CustomSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; with attachToParent false the null parent is never dereferenced.
   */
  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_search_view, parent, false);
    // A true attachToParent requires a non-null parent, and the view is attached before bind
    // checks it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text;
      // The type is inferred from the assignment, so a different view class under edit_text fails
      // with ClassCastException.
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new CustomSearchViewBinding((ConstraintLayout) rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
