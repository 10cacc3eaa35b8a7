/*
 * Binds error_dialog_layout, keeping the cancel icon, main text, refresh button and title
 * alongside the root. The one-argument inflate inflates without a parent and repeats the lookup
 * inline. The three-argument inflate delegates to bind. Both paths check the same five ids in the
 * same order and throw a NullPointerException naming the first one missing.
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

public final class ErrorDialogLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView cancelIcon;

  public final TextView mainText;

  public final TextView refreshButton;

  public final TextView title;

  /**
   * Stores the references as given. The upper container checked during lookup is not passed in.
   */
  public ErrorDialogLayoutBinding(ConstraintLayout rootView,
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

  public static ErrorDialogLayoutBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent means layout parameters set on the layout's top element are not
    // applied.
    View root = inflater.inflate(R.layout.error_dialog_layout, null, false);
    int viewId;
    noViewFound: {
      // The cancelIcon field is filled from the id cancel.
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
      // upper must be present for binding to succeed, even though no field keeps it.
      ConstraintLayout upper = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId = R.id.upper);
      if(upper == null) {
        break noViewFound;
      }
      return new ErrorDialogLayoutBinding((ConstraintLayout) root, cancelIcon, mainText, refreshButton,
          title);
    }
    // viewId holds the id of the failed lookup. For example, a missing title makes the message end
    // with the title id's resource name.
    String missingId = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ErrorDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_dialog_layout, parent, false);
    // Adds the view only after an unattached inflate, and only when asked; a true flag requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an inflated root. It also requires the upper container, which is not kept, and throws
   * for the first of the five ids not found.
   */
  public static ErrorDialogLayoutBinding bind(View root) {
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
      return new ErrorDialogLayoutBinding((ConstraintLayout) root, cancelIcon, mainText, refreshButton,
          title);
    }
    String missingId = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
