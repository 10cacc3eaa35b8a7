/*
 * Binds the upt_sheet_type_item layout to a holder that exposes its root and RecyclerView. Both
 * inflate forms inflate the layout and check that rv and title_text exist, throwing a
 * NullPointerException that names the first missing id. The one-argument form repeats the lookups
 * inline, while the three-argument form delegates to bind.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;
import android.view.ViewGroup;

public final class UptSheetTypeItemBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final RecyclerView rv;

  public UptSheetTypeItemBinding(ConstraintLayout rootView, RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static UptSheetTypeItemBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent.
    View rootView = inflater.inflate(R.layout.upt_sheet_type_item, null, false);
    int id;
    // title_text must exist but is not kept in the binding, so a layout lacking it fails here even
    // though no field refers to it.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      return new UptSheetTypeItemBinding((ConstraintLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static UptSheetTypeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; the root is added before bind checks
    // its children.
    View root = inflater.inflate(R.layout.upt_sheet_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UptSheetTypeItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      return new UptSheetTypeItemBinding((ConstraintLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
