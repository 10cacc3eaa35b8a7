/*
 * Binds the paynet_screen_bottomsheet_dialog layout, keeping as fields its ConstraintLayout root,
 * a RecyclerView, a close image and a TextInputEditText. Every factory requires six child ids in a
 * fixed order and throws a NullPointerException naming the first one missing. Three of these, a
 * toolbar TextView, a TextInputLayout and a LinearLayout, are looked up only as a check. The
 * inflate that takes a parent routes through bind, and the parentless inflate repeats the checks
 * inline.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;
import android.view.ViewGroup;

public final class PaynetScreenBottomsheetDialogBinding implements ViewBinding {
  /**
   * Top view of the layout. The factories cast the inflated root to ConstraintLayout, so any other
   * root type throws ClassCastException.
   */
  public final ConstraintLayout rootView;

  /**
   * Filled from the RecyclerView with id bottomsheet_rv.
   */
  public final RecyclerView bottomsheetRecyclerView;

  /**
   * Filled from the ImageView with id close_button_bottomsheet_dialog.
   */
  public final ImageView closeButtonImage;

  /**
   * Filled from paynet_screen_contact_edit_text, not from dialog_number_or_name, which is the
   * TextInputLayout that is only checked.
   */
  public final TextInputEditText contactEditText;

  /**
   * Stores the four views unchecked. Every factory guarantees they are non-null before calling it.
   */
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

  public static PaynetScreenBottomsheetDialogBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the view stays
    // unattached.
    View rootView = inflater.inflate(R.layout.paynet_screen_bottomsheet_dialog, null, false);
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // If bottomsheet_rv is absent, id is left at R.id.bottomsheet_rv and the other five ids are
      // never looked up.
      id = R.id.bottomsheet_rv;
      RecyclerView bottomsheetRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetRv == null) {
        break missingId;
      }

      id = R.id.bottomsheet_toolbar_contacts;
      TextView bottomsheetToolbarContacts = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetToolbarContacts == null) {
        break missingId;
      }

      id = R.id.close_button_bottomsheet_dialog;
      ImageView closeButtonBottomsheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonBottomsheetDialog == null) {
        break missingId;
      }

      id = R.id.dialog_number_or_name;
      TextInputLayout dialogNumberOrName = ViewBindings.findChildViewById(rootView, id);
      if (dialogNumberOrName == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The edit text is checked last, so if both it and line are absent, the message names line.
      id = R.id.paynet_screen_contact_edit_text;
      TextInputEditText paynetScreenContactEditText = ViewBindings.findChildViewById(rootView, id);
      if (paynetScreenContactEditText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The toolbar text, the TextInputLayout and line
      // are dropped here.
      return new PaynetScreenBottomsheetDialogBinding((ConstraintLayout) rootView, bottomsheetRv,
          closeButtonBottomsheetDialog, paynetScreenContactEditText);
    }
    // getResourceName converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PaynetScreenBottomsheetDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but with false, then adds the view only when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.paynet_screen_bottomsheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind checks it, so a failed check leaves it in parent.
    return bind(root);
  }

  /**
   * Wraps an already inflated view of this layout with the same six checks. rootView must be its
   * ConstraintLayout root.
   */
  public static PaynetScreenBottomsheetDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // A missing bottomsheet_rv breaks at once with id still equal to R.id.bottomsheet_rv, which
      // the message then reports.
      id = R.id.bottomsheet_rv;
      RecyclerView bottomsheetRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetRv == null) {
        break missingId;
      }

      id = R.id.bottomsheet_toolbar_contacts;
      TextView bottomsheetToolbarContacts = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetToolbarContacts == null) {
        break missingId;
      }

      id = R.id.close_button_bottomsheet_dialog;
      ImageView closeButtonBottomsheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonBottomsheetDialog == null) {
        break missingId;
      }

      id = R.id.dialog_number_or_name;
      TextInputLayout dialogNumberOrName = ViewBindings.findChildViewById(rootView, id);
      if (dialogNumberOrName == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.paynet_screen_contact_edit_text;
      TextInputEditText paynetScreenContactEditText = ViewBindings.findChildViewById(rootView, id);
      if (paynetScreenContactEditText == null) {
        break missingId;
      }

      return new PaynetScreenBottomsheetDialogBinding((ConstraintLayout) rootView, bottomsheetRv,
          closeButtonBottomsheetDialog, paynetScreenContactEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
