/*
 * Binds R.layout.item_select to one required TextView, exposed as text, beneath a ConstraintLayout
 * root. The two-argument inflate applies the parent's layout params and repeats bind's single
 * lookup instead of calling it. The three-argument inflate delegates to bind. Every path throws
 * rather than return a binding with a null field.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

public final class ItemSelectBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView text;

  public ItemSelectBinding(ConstraintLayout rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  public static ItemSelectBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the caller must add the returned root to parent.
    View rootView = inflater.inflate(R.layout.item_select, parent, false);
    int id;
    missingId: {
      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemSelectBinding((ConstraintLayout) rootView, text);
    }
    // Reached only when the one lookup fails, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemSelectBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root is built without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSelectBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemSelectBinding((ConstraintLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
