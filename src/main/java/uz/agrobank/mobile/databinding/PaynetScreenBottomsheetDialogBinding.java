package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.keys.ViewFinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

/**
 * Holds the views of paynet_screen_bottomsheet_dialog that callers use; the others are only
 * checked for presence.
 */
public final class PaynetScreenBottomsheetDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView bottomsheetRecyclerView;

  public final ImageView closeButtonImage;

  public final TextInputEditText contactEditText;

  public PaynetScreenBottomsheetDialogBinding(ConstraintLayout rootView,
      RecyclerView bottomsheetRecyclerView, ImageView closeButtonImage,
      TextInputEditText contactEditText) {
    this.rootView = rootView;
    this.bottomsheetRecyclerView = bottomsheetRecyclerView;
    this.closeButtonImage = closeButtonImage;
    this.contactEditText = contactEditText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller attaches the root itself.
   */
  public static PaynetScreenBottomsheetDialogBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.paynet_screen_bottomsheet_dialog, null, false);
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.ViewIds.bottomsheet_rv;
      RecyclerView bottomsheetRv = ViewFinder.findView(id, rootView);
      if (bottomsheetRv == null) {
        break missingId;
      }

      // The toolbar text, the input layout and line must exist, though they are not kept.
      id = R.ViewIds.bottomsheet_toolbar_contacts;
      TextView bottomsheetToolbarContacts = ViewFinder.findView(id, rootView);
      if (bottomsheetToolbarContacts == null) {
        break missingId;
      }

      id = R.ViewIds.close_button_bottomsheet_dialog;
      ImageView closeButtonBottomsheetDialog = ViewFinder.findView(id, rootView);
      if (closeButtonBottomsheetDialog == null) {
        break missingId;
      }

      id = R.ViewIds.dialog_number_or_name;
      TextInputLayout dialogNumberOrName = ViewFinder.findView(id, rootView);
      if (dialogNumberOrName == null) {
        break missingId;
      }

      id = R.ViewIds.line;
      LinearLayout line = ViewFinder.findView(id, rootView);
      if (line == null) {
        break missingId;
      }

      id = R.ViewIds.paynet_screen_contact_edit_text;
      TextInputEditText paynetScreenContactEditText = ViewFinder.findView(id, rootView);
      if (paynetScreenContactEditText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PaynetScreenBottomsheetDialogBinding((ConstraintLayout) rootView, bottomsheetRv,
          closeButtonBottomsheetDialog, paynetScreenContactEditText);
    }
    // id is the first view, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
