package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.keys.ViewFinder;

import viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

/**
 * Holds the views of same_dialog_item; the field titleText is the view with the id title.
 */
public final class SameDialogItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView cancelImage;

  public final TextView mainText;

  /**
   * refreshButton is a TextView, not a Button, so it keeps TextView behaviour.
   */
  public final TextView refreshButton;

  public final TextView titleText;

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

  /**
   * Inflates with no parent; the caller attaches the root itself.
   */
  public static SameDialogItemBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.same_dialog_item, null, false);
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.ViewIds.cancel;
      ImageView cancel = ViewFinder.findView(id, rootView);
      if (cancel == null) {
        break missingId;
      }

      id = R.ViewIds.main_text;
      TextView mainText = ViewFinder.findView(id, rootView);
      if (mainText == null) {
        break missingId;
      }

      id = R.ViewIds.refresh_button;
      TextView refreshButton = ViewFinder.findView(id, rootView);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewFinder.findView(id, rootView);
      if (title == null) {
        break missingId;
      }

      // upper must exist but is not kept in the binding.
      id = R.ViewIds.upper;
      ConstraintLayout upper = ViewFinder.findView(id, rootView);
      if (upper == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SameDialogItemBinding((ConstraintLayout) rootView, cancel, mainText, refreshButton,
          title);
    }
    // id is the first view, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
