/*
 * Binds the one_time_payment_sheet_item layout to a text input layout, a RecyclerView and a title.
 * There are two entry points. The single-argument inflate does the lookups inline, while the
 * three-argument inflate hands the root to bind; both run the same required-id checks in the same
 * order. Any missing id ends in a NullPointerException naming it, and a successful run stores only
 * three of the four views it checks.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.agrobank.mobile.R;
import android.view.ViewGroup;

public final class OneTimePaymentSheetItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextInputLayout lumpSumSheetLayout;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public OneTimePaymentSheetItemBinding(ConstraintLayout rootView,
      TextInputLayout lumpSumSheetLayout, RecyclerView recyclerView, TextView titleText) {
    this.rootView = rootView;
    this.lumpSumSheetLayout = lumpSumSheetLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  /**
   * Inflates with no parent and runs the lookups itself instead of delegating to bind, so its
   * checks must be kept in step with bind's by hand.
   */
  public static OneTimePaymentSheetItemBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.one_time_payment_sheet_item, null, false);
    // id of the view being looked up, reported if it is missing
    int id;
    missingId: {
      id = R.id.lump_sum_screen_edit_sheet;
      // The edit field under lump_sum_screen_edit_sheet must exist for the binding to succeed, but
      // it is not passed to the constructor and no field keeps it.
      TextInputEditText lumpSumSheetEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.lump_sum_screen_edit_sheet);
      if (lumpSumSheetEdit == null) {
        break missingId;
      }

      id = R.id.lump_sum_screen_layout_sheet;
      // Stored as lumpSumSheetLayout, so the field name differs from the id
      // lump_sum_screen_layout_sheet, which matters when searching the layout for it.
      TextInputLayout lumpSumSheetLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.lump_sum_screen_layout_sheet);
      if (lumpSumSheetLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      // The RecyclerView's id is rv, and it is stored under the field recyclerView.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      return new OneTimePaymentSheetItemBinding((ConstraintLayout) rootView, lumpSumSheetLayout,
          recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OneTimePaymentSheetItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured with addView after inflation; a null parent works only when it is
    // false.
    View root = inflater.inflate(R.layout.one_time_payment_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the same four checks as the single-argument inflate, in the same order, so the first
   * missing id reported is the same whichever entry point is used.
   */
  public static OneTimePaymentSheetItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.lump_sum_screen_edit_sheet;
      TextInputEditText lumpSumSheetEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.lump_sum_screen_edit_sheet);
      if (lumpSumSheetEdit == null) {
        break missingId;
      }

      id = R.id.lump_sum_screen_layout_sheet;
      TextInputLayout lumpSumSheetLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.lump_sum_screen_layout_sheet);
      if (lumpSumSheetLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      return new OneTimePaymentSheetItemBinding((ConstraintLayout) rootView, lumpSumSheetLayout,
          recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
