/*
 * Wraps the credit_insurance_bottom_sheet layout, exposing its RecyclerView beside the
 * ConstraintLayout root; both inflate methods end in bind, which throws a NullPointerException
 * naming rv_sheet_insurance when it is absent.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;

/**
 * Holds the insurer list of the credit insurance sheet.
 */
public final class CreditInsuranceBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView rvSheetInsurance;

  public CreditInsuranceBottomSheetBinding(ConstraintLayout rootView,
      RecyclerView rvSheetInsurance) {
    this.rootView = rootView;
    this.rvSheetInsurance = rvSheetInsurance;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; attachToParent is false, so the null parent is never used for
   * addView.
   */
  public static CreditInsuranceBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CreditInsuranceBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_insurance_bottom_sheet, parent, false);
    // A true attachToParent requires a non-null parent, and the view is attached before bind
    // checks it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CreditInsuranceBottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_sheet_insurance;
      // The generic lookup infers RecyclerView from the assignment, so a view of another type
      // under this id throws ClassCastException here rather than reaching the null check.
      RecyclerView rvSheetInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rvSheetInsurance == null) {
        break missingId;
      }

      return new CreditInsuranceBottomSheetBinding((ConstraintLayout) rootView, rvSheetInsurance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
