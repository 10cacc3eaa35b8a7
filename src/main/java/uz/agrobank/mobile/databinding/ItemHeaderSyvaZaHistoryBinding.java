/*
 * Binds the item_header_syva_za_history layout. inflate creates the views, and bind wraps the root
 * ConstraintLayout together with its single required TextView, title_text.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uz.agrobank.mobile.R;
import androidx.viewbinding.ViewBindings;

public final class ItemHeaderSyvaZaHistoryBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView titleText;

  public ItemHeaderSyvaZaHistoryBinding(ConstraintLayout rootView,
      TextView titleText) {
    this.root = rootView;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ItemHeaderSyvaZaHistoryBinding inflate(LayoutInflater inflater) {
    // Detached form: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ItemHeaderSyvaZaHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when attachToParent is true; a null parent combined
    // with true throws at addView.
    View root = inflater.inflate(R.layout.item_header_syva_za_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming title_text if that view is absent, or ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  public static ItemHeaderSyvaZaHistoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      // The generic lookup infers TextView from the variable type, so no explicit cast is written.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemHeaderSyvaZaHistoryBinding((ConstraintLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
