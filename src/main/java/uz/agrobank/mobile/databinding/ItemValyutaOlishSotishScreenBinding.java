/*
 * Binds R.layout.item_valyuta_olish_sotish_screen to three required TextViews: ccyText, buyText
 * and saleText. The only factories are the three-argument inflate, which inflates and passes the
 * root to bind, and bind itself. The constructor is private, so every instance comes through
 * bind's checks.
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
 * A row of the bank's rates (item_valyuta_olish_sotish_screen): the currency, its buy and sale rates.
 */
public final class ItemValyutaOlishSotishScreenBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, so the layout's root may be any view type.
   */
  private final View rootView;

  public final TextView ccyText;

  public final TextView buyText;

  public final TextView saleText;

  private ItemValyutaOlishSotishScreenBinding(View rootView, TextView ccyText, TextView buyText, TextView saleText) {
    this.rootView = rootView;
    this.ccyText = ccyText;
    this.buyText = buyText;
    this.saleText = saleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemValyutaOlishSotishScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds to parent only when asked; a null parent with attachToParent
    // true throws in addView.
    View root = inflater.inflate(R.layout.item_valyuta_olish_sotish_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemValyutaOlishSotishScreenBinding bind(View rootView) {
    int id;
    // Checks ccy_text, buy_text and sale_text in that order; the first one absent is named in the
    // exception.
    missingId: {
      id = R.id.ccy_text;
      TextView ccyText = ViewBindings.findChildViewById(rootView, id);
      if (ccyText == null) {
        break missingId;
      }
      id = R.id.buy_text;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }
      id = R.id.sale_text;
      TextView saleText = ViewBindings.findChildViewById(rootView, id);
      if (saleText == null) {
        break missingId;
      }
      return new ItemValyutaOlishSotishScreenBinding(rootView, ccyText, buyText, saleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
