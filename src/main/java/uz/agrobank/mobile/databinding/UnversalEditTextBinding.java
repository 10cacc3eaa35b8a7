/*
 * Binds the unversal_edit_text layout. inflate builds the view tree and hands it to bind, which
 * looks up the edit text, error label and input layout and wraps them with the root in one object.
 * bind throws a NullPointerException naming the first required id it cannot find, so a caller gets
 * either a fully populated binding or none.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.agrobank.mobile.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class UnversalEditTextBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final TextInputEditText editText;

  public final TextView error;

  public final TextInputLayout inputLayout;

  public UnversalEditTextBinding(ConstraintLayout rootView, TextInputEditText editText,
      TextView error, TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.error = error;
    this.inputLayout = inputLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static UnversalEditTextBinding bind(View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so breaking out leaves the id of the
    // missing view; if error is absent, the message ends with the resource name for R.id.error.
    missingId: {
      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, R.id.edit_text);
      if (editText == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, R.id.error);
      if (error == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, R.id.input_layout);
      if (inputLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new UnversalEditTextBinding((ConstraintLayout) rootView, editText, error, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static UnversalEditTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UnversalEditTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attaching is done
    // separately by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.unversal_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
