/*
 * Binds the item_insurance_detail layout: a ConstraintLayout root holding a TextInputLayout, a
 * TextInputEditText, an image and a clickable view. Each factory checks clickable_view,
 * imageclick_upt_screen, insurance_input_edt and insurance_input_layout in that order. It throws a
 * NullPointerException naming the first id it cannot find. The three-argument inflate attaches the
 * root when asked and delegates to bind, while the two-argument inflate performs the same checks
 * inline.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

public final class ItemInsuranceDetailBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Typed only as View, so whatever widget the layout puts under clickable_view is accepted
   * without a cast.
   */
  public final View clickableView;

  public final ImageView imageclickUptScreen;

  /**
   * Looked up from the root on its own, apart from insuranceInputLayout; the search reaches nested
   * children at any depth.
   */
  public final TextInputEditText insuranceInputEdt;

  public final TextInputLayout insuranceInputLayout;

  public ItemInsuranceDetailBinding(ConstraintLayout root, View clickableView,
      ImageView imageclickUptScreen, TextInputEditText insuranceInputEdt,
      TextInputLayout insuranceInputLayout) {
    this.root = root;
    this.clickableView = clickableView;
    this.imageclickUptScreen = imageclickUptScreen;
    this.insuranceInputEdt = insuranceInputEdt;
    this.insuranceInputLayout = insuranceInputLayout;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflated with attachToRoot false; parent may be null and is never given the view, so the
   * caller adds getRoot itself.
   */
  public static ItemInsuranceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_insurance_detail, parent, false);
    int id;
    missingId: {
      id = R.id.clickable_view;
      // No cast on this result, so only the id has to match; the remaining lookups also require
      // their widget class or throw ClassCastException.
      View clickableView = ViewBindings.findChildViewById(rootView, R.id.clickable_view);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.imageclick_upt_screen;
      ImageView imageclickUptScreen = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageclick_upt_screen);
      if (imageclickUptScreen == null) {
        break missingId;
      }

      id = R.id.insurance_input_edt;
      TextInputEditText insuranceInputEdt = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.insurance_input_edt);
      if (insuranceInputEdt == null) {
        break missingId;
      }

      id = R.id.insurance_input_layout;
      TextInputLayout insuranceInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.insurance_input_layout);
      if (insuranceInputLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, after every child is found, so a root of another
      // class fails only at this point.
      return new ItemInsuranceDetailBinding((ConstraintLayout) rootView, clickableView,
          imageclickUptScreen, insuranceInputEdt, insuranceInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Delegates with a null parent and false, giving a detached root without parent layout
   * parameters.
   */
  public static ItemInsuranceDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView; the view is added before bind runs,
   * so an exception from bind leaves it attached.
   */
  public static ItemInsuranceDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_insurance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, for example one already in a hierarchy; rootView is only read, never
   * changed.
   */
  public static ItemInsuranceDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.clickable_view;
      View clickableView = ViewBindings.findChildViewById(rootView, R.id.clickable_view);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.imageclick_upt_screen;
      ImageView imageclickUptScreen = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageclick_upt_screen);
      if (imageclickUptScreen == null) {
        break missingId;
      }

      id = R.id.insurance_input_edt;
      TextInputEditText insuranceInputEdt = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.insurance_input_edt);
      if (insuranceInputEdt == null) {
        break missingId;
      }

      id = R.id.insurance_input_layout;
      TextInputLayout insuranceInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.insurance_input_layout);
      if (insuranceInputLayout == null) {
        break missingId;
      }

      return new ItemInsuranceDetailBinding((ConstraintLayout) rootView, clickableView,
          imageclickUptScreen, insuranceInputEdt, insuranceInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
