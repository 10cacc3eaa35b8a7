/*
 * Binds the single title TextView of the item_insurance_type layout under a ConstraintLayout root.
 * All three factories need only the title id; when it is absent they throw a NullPointerException
 * naming it.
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

public final class ItemInsuranceTypeBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView title;

  /**
   * Public and unchecked; the factories pass it the cast root and a title they have already found.
   */
  public ItemInsuranceTypeBinding(ConstraintLayout root, TextView title) {
    this.root = root;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ItemInsuranceTypeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_insurance_type, parent, false);
    int id;
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the title
      // check has passed.
      return new ItemInsuranceTypeBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching.
   */
  public static ItemInsuranceTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInsuranceTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, and needs a non-null parent then; bind
    // follows.
    View root = inflater.inflate(R.layout.item_insurance_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInsuranceTypeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ItemInsuranceTypeBinding((ConstraintLayout) rootView, title);
    }
    // Example: with no title in the tree, id equals R.id.title and the message ends with
    // :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
