/*
 * Binds same_dialog_item, a ConstraintLayout root holding a cancel image, a main text, a refresh
 * TextView and a title. The factories look up five ids in order and keep four of them. The fifth,
 * the inner ConstraintLayout upper, only has to exist. The first absent id ends in a
 * NullPointerException that carries its resource name. The inflate that takes a parent uses bind,
 * while the parentless one repeats the lookups.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;
import android.view.ViewGroup;

public final class SameDialogItemBinding implements ViewBinding {
  /**
   * Top view of the layout, cast from the inflated root, so a root that is not a ConstraintLayout
   * throws ClassCastException.
   */
  public final ConstraintLayout rootView;

  /**
   * Filled from the ImageView with id cancel.
   */
  public final ImageView cancelImage;

  public final TextView mainText;

  /**
   * Filled from refresh_button, which the factories look up and store as a TextView.
   */
  public final TextView refreshButton;

  /**
   * Filled from the TextView with id title.
   */
  public final TextView titleText;

  /**
   * Stores the four children as given. Every factory checks each one for null before calling it.
   */
  public SameDialogItemBinding(ConstraintLayout rootView, ImageView cancelImage,
      TextView mainText, TextView refreshButton, TextView titleText) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.mainText = mainText;
    this.refreshButton = refreshButton;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SameDialogItemBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the view is
    // not attached.
    View rootView = inflater.inflate(R.layout.same_dialog_item, null, false);
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      TextView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // upper is checked last and then dropped, so a layout without it still fails even though no
      // field needs it.
      id = R.id.upper;
      ConstraintLayout upper = ViewBindings.findChildViewById(rootView, id);
      if (upper == null) {
        break missingId;
      }

      // Reached only when all five ids were found.
      return new SameDialogItemBinding((ConstraintLayout) rootView, cancel, mainText, refreshButton,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SameDialogItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but with false, adding the view only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.same_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind checks it, so a missing child leaves it in parent when the
    // exception propagates.
    return bind(root);
  }

  /**
   * Wraps an inflated view of this layout with the same five checks. rootView must be its
   * ConstraintLayout root.
   */
  public static SameDialogItemBinding bind(View rootView) {
    int id;
    missingId: {
      // If cancel is absent, id stays R.id.cancel and the remaining four ids are never tried.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      TextView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upper;
      ConstraintLayout upper = ViewBindings.findChildViewById(rootView, id);
      if (upper == null) {
        break missingId;
      }

      return new SameDialogItemBinding((ConstraintLayout) rootView, cancel, mainText, refreshButton,
          title);
    }
    // getResourceName maps the failing int id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
