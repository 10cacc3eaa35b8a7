/*
 * Wraps the views of R.layout.item_payment_screen as typed final fields, so callers avoid repeated
 * lookups. A binding comes from inflate, which creates the layout, or from bind, which takes a
 * root that is already inflated. The two-argument inflate repeats bind's checks inline instead of
 * calling it. Every path looks up the same eight children in a fixed order and either returns a
 * binding with all fields set or throws, so no field of a returned instance is null. The root must
 * be a ConstraintLayout because it is cast to one.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemPaymentScreenBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; it is typed as ConstraintLayout because the factories cast
   * the inflated root to that type.
   */
  public final ConstraintLayout rootView;

  public final ImageView barcodeScan;

  public final LinearLayout contentLayout;

  /**
   * Filled from R.id.payent_screen_contact_button; the constructor parameter for it is named
   * contactButton.
   */
  public final ImageView payentScreenContactButton;

  public final TextView error;

  public final TextInputEditText personalNumberEdit;

  public final ImageView paymentScan;

  public final TextInputLayout inputLayout;

  public final RecyclerView recentPayments;

  /**
   * Parameters follow the lookup order, not the order the fields are declared in, so a new view
   * must go in the same position here and in both lookup blocks.
   */
  public ItemPaymentScreenBinding(ConstraintLayout rootView,
      ImageView barcodeScan, TextView error, LinearLayout contentLayout,
      TextInputEditText personalNumberEdit, ImageView contactButton,
      ImageView paymentScan, TextInputLayout inputLayout,
      RecyclerView recentPayments) {
    this.rootView = rootView;
    this.barcodeScan = barcodeScan;
    this.error = error;
    this.contentLayout = contentLayout;
    this.personalNumberEdit = personalNumberEdit;
    this.payentScreenContactButton = contactButton;
    this.paymentScan = paymentScan;
    this.inputLayout = inputLayout;
    this.recentPayments = recentPayments;
  }

  /**
   * Inflates without attaching: parent, if given, only supplies layout params for the root, and
   * the caller must add the view itself. Its lookups duplicate bind's, so a change to the required
   * ids has to be made in both places.
   */
  public static ItemPaymentScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_payment_screen, parent, false);
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the view that was
    // missing, and only a complete set reaches the return inside.
    missingId: {
      id = R.id.barcode_scan;
      ImageView barcodeScan = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScan == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.pay_screen_personal_number_edit_text;
      TextInputEditText personalNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (personalNumberEdit == null) {
        break missingId;
      }

      id = R.id.payent_screen_contact_button;
      ImageView contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.payment_scan;
      ImageView paymentScan = ViewBindings.findChildViewById(rootView, id);
      if (paymentScan == null) {
        break missingId;
      }

      id = R.id.payscreen_inputlayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.recentPayment;
      RecyclerView recentPayments = ViewBindings.findChildViewById(rootView, id);
      if (recentPayments == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child was found.
      return new ItemPaymentScreenBinding((ConstraintLayout) rootView, barcodeScan, error,
          contentLayout, personalNumberEdit, contactButton, paymentScan, inputLayout,
          recentPayments);
    }
    // Reached only by a break, and the lookups stop at the first missing view. If both error and
    // payment_scan are absent, the message names only error, using the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemPaymentScreenBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemPaymentScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards only on request; attachToParent true with a
    // null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_payment_screen, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the root is already a child of
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all eight ids, looked up with
   * ViewBindings.findChildViewById beneath rootView in the same order as the two-argument inflate.
   */
  public static ItemPaymentScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.barcode_scan;
      ImageView barcodeScan = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScan == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.pay_screen_personal_number_edit_text;
      TextInputEditText personalNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (personalNumberEdit == null) {
        break missingId;
      }

      id = R.id.payent_screen_contact_button;
      ImageView contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.payment_scan;
      ImageView paymentScan = ViewBindings.findChildViewById(rootView, id);
      if (paymentScan == null) {
        break missingId;
      }

      id = R.id.payscreen_inputlayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.recentPayment;
      RecyclerView recentPayments = ViewBindings.findChildViewById(rootView, id);
      if (recentPayments == null) {
        break missingId;
      }

      return new ItemPaymentScreenBinding((ConstraintLayout) rootView, barcodeScan, error,
          contentLayout, personalNumberEdit, contactButton, paymentScan, inputLayout,
          recentPayments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
