/*
 * Binds error_dialog_layout_for_add_card with the same five ids and the same four kept views as
 * the general error dialog binding, so both layouts must define cancel, main_text, refresh_button,
 * title and upper. The one-argument inflate does its own lookup on a parentless root, while the
 * three-argument inflate calls bind. A missing id becomes a NullPointerException with that id's
 * resource name.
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

public final class ErrorDialogLayoutForAddCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView cancelIcon;

  public final TextView mainText;

  public final TextView refreshButton;

  public final TextView title;

  /**
   * Keeps the cancel icon, two text views and the title; the upper container is verified elsewhere
   * and not stored.
   */
  public ErrorDialogLayoutForAddCardBinding(ConstraintLayout rootView,
      ImageView cancelIcon, TextView mainText, TextView refreshButton,
      TextView title) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.mainText = mainText;
    this.refreshButton = refreshButton;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ErrorDialogLayoutForAddCardBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so root layout parameters from the XML are not applied, and then
    // checks the views here instead of calling bind.
    View root = inflater.inflate(R.layout.error_dialog_layout_for_add_card, null, false);
    // Each lookup assigns viewId first, leaving it at the failing id when a break exits the block.
    int viewId;
    noViewFound: {
      ImageView cancelIcon = (ImageView) ViewBindings.findChildViewById(root, viewId = R.id.cancel);
      if(cancelIcon == null) {
        break noViewFound;
      }
      TextView mainText = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.main_text);
      if(mainText == null) {
        break noViewFound;
      }
      TextView refreshButton = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.refresh_button);
      if(refreshButton == null) {
        break noViewFound;
      }
      TextView title = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.title);
      if(title == null) {
        break noViewFound;
      }
      // upper must exist for binding to succeed, but it is dropped after this check.
      ConstraintLayout upper = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId = R.id.upper);
      if(upper == null) {
        break noViewFound;
      }
      // Casting root to ConstraintLayout fails with ClassCastException if the layout's top element
      // is another type.
      return new ErrorDialogLayoutForAddCardBinding((ConstraintLayout) root, cancelIcon, mainText,
          refreshButton, title);
    }
    // Example: if refresh_button is missing, cancel and main_text are found, viewId stays at
    // R.id.refresh_button, and its name is appended to the message.
    String missingId = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ErrorDialogLayoutForAddCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_dialog_layout_for_add_card, parent, false);
    // Attaches only after an unattached inflate, and only on request; this needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Applies the same five checks, in the same order, as the one-argument inflate, so both report
   * the same first missing view.
   */
  public static ErrorDialogLayoutForAddCardBinding bind(View root) {
    int viewId;
    noViewFound: {
      ImageView cancelIcon = (ImageView) ViewBindings.findChildViewById(root, viewId = R.id.cancel);
      if(cancelIcon == null) {
        break noViewFound;
      }
      TextView mainText = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.main_text);
      if(mainText == null) {
        break noViewFound;
      }
      TextView refreshButton = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.refresh_button);
      if(refreshButton == null) {
        break noViewFound;
      }
      TextView title = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.title);
      if(title == null) {
        break noViewFound;
      }
      ConstraintLayout upper = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId = R.id.upper);
      if(upper == null) {
        break noViewFound;
      }
      return new ErrorDialogLayoutForAddCardBinding((ConstraintLayout) root, cancelIcon, mainText,
          refreshButton, title);
    }
    String missingId = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
