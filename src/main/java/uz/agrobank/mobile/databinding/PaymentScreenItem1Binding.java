/*
 * Binds the payment_screen_item_1 layout, exposing two text views and the ConstraintLayout root.
 * There are two creation paths. A two-argument inflate never attaches and checks the views inline,
 * while a three-argument inflate attaches on request and calls bind; the one-argument inflate goes
 * through the latter. Both paths require the same six ids in the same order, and only hint_upper
 * and name end up in fields.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;

public final class PaymentScreenItem1Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView hintUpper;

  public final TextView name;

  public PaymentScreenItem1Binding(ConstraintLayout rootView, TextView hintUpper, TextView name) {
    this.rootView = rootView;
    this.hintUpper = hintUpper;
    this.name = name;
  }

  /**
   * Inflates against parent, so the root's layout parameters fit that container, but never adds
   * it; the caller must attach the view itself.
   */
  public static PaymentScreenItem1Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.payment_screen_item_1, parent, false);
    // id of the view being looked up, reported if it is missing
    int id;
    missingId: {
      id = R.id.hint_upper;
      TextView hintUpper = (TextView) ViewBindings.findChildViewById(rootView, R.id.hint_upper);
      if (hintUpper == null) {
        break missingId;
      }

      id = R.id.imageclick;
      // imageclick, region_full, region_layout and select are required here, but no field keeps
      // them. Removing any of them from the layout makes inflation throw.
      ImageView imageclick = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageclick);
      if (imageclick == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.region_full;
      ConstraintLayout regionFull = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.region_full);
      if (regionFull == null) {
        break missingId;
      }

      id = R.id.region_layout;
      ConstraintLayout regionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.region_layout);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.select;
      ConstraintLayout select = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.select);
      if (select == null) {
        break missingId;
      }

      // Passes only the root and the two kept text views; the constructor does no checks of its
      // own.
      return new PaymentScreenItem1Binding((ConstraintLayout) rootView, hintUpper, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Three arguments select the attaching overload, not the two-argument one, so this path goes
   * through bind.
   */
  public static PaymentScreenItem1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaymentScreenItem1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_screen_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Repeats the six checks of the two-argument inflate. The two must change together, or the paths
   * would accept different layouts.
   */
  public static PaymentScreenItem1Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.hint_upper;
      TextView hintUpper = (TextView) ViewBindings.findChildViewById(rootView, R.id.hint_upper);
      if (hintUpper == null) {
        break missingId;
      }

      id = R.id.imageclick;
      ImageView imageclick = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageclick);
      if (imageclick == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.region_full;
      ConstraintLayout regionFull = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.region_full);
      if (regionFull == null) {
        break missingId;
      }

      id = R.id.region_layout;
      ConstraintLayout regionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.region_layout);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.select;
      ConstraintLayout select = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.select);
      if (select == null) {
        break missingId;
      }

      return new PaymentScreenItem1Binding((ConstraintLayout) rootView, hintUpper, name);
    }
    // Reached only after a break, when id holds the first missing view. For example, with
    // hint_upper and imageclick present but name absent, the message names name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
