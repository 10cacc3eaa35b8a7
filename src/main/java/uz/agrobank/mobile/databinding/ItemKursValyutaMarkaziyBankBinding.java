/*
 * Binds the three TextViews of the item_kurs_valyuta_markaziy_bank row to final fields. The
 * three-argument inflate attaches when asked and passes the tree to bind. bind checks ccy_text,
 * rate_text and diff_text in order and throws a NullPointerException naming the first missing id.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;

/**
 * A row of the central bank's rates (item_kurs_valyuta_markaziy_bank): the currency, its rate and the day's change.
 */
public final class ItemKursValyutaMarkaziyBankBinding implements ViewBinding {
  private final View rootView;

  public final TextView ccyText;

  public final TextView rateText;

  public final TextView diffText;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all three
   * lookups succeed.
   */
  private ItemKursValyutaMarkaziyBankBinding(View rootView, TextView ccyText, TextView rateText, TextView diffText) {
    this.rootView = rootView;
    this.ccyText = ccyText;
    this.rateText = rateText;
    this.diffText = diffText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent when attachToParent is true, because addView is called on it before
   * bind runs.
   */
  public static ItemKursValyutaMarkaziyBankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kurs_valyuta_markaziy_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemKursValyutaMarkaziyBankBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ccy_text;
      // findChildViewById is generic, so the result is cast to TextView by the assignment; a view
      // of another class under this id throws ClassCastException.
      TextView ccyText = ViewBindings.findChildViewById(rootView, id);
      if (ccyText == null) {
        break missingId;
      }
      id = R.id.rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }
      id = R.id.diff_text;
      TextView diffText = ViewBindings.findChildViewById(rootView, id);
      if (diffText == null) {
        break missingId;
      }
      return new ItemKursValyutaMarkaziyBankBinding(rootView, ccyText, rateText, diffText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
