package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.keys.ViewFinder;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

/**
 * root and rootCard are the same CardView instance, exposed under two names.
 */
public final class ItemKreditSondirishScreenBinding implements ViewBinding {
  public final CardView root;

  public final CardView rootCard;

  public final ConstraintLayout consKreditSondirish;

  public final TextView textKreditSondirishIten;

  public ItemKreditSondirishScreenBinding(CardView root, CardView rootCard,
      ConstraintLayout consKreditSondirish, TextView textKreditSondirishIten) {
    this.root = root;
    this.rootCard = rootCard;
    this.consKreditSondirish = consKreditSondirish;
    this.textKreditSondirishIten = textKreditSondirishIten;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates without attaching. Only the two child views are checked; the root needs no lookup.
   */
  public static ItemKreditSondirishScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_kredit_sondirish_screen, parent, false);
    int id;
    missingId: {
      // The root itself serves as rootCard, so no id lookup is done. A non-CardView root throws
      // ClassCastException before any child is checked.
      CardView rootCard = (CardView) rootView;

      id = R.id.cons_kredit_sondirish;
      ConstraintLayout consKreditSondirish = (ConstraintLayout) ViewFinder.findView(R.id.cons_kredit_sondirish, rootView);
      if (consKreditSondirish == null) {
        break missingId;
      }

      id = R.id.text_kredit_sondirish_iten;
      TextView textKreditSondirishIten = (TextView) ViewFinder.findView(R.id.text_kredit_sondirish_iten, rootView);
      if (textKreditSondirishIten == null) {
        break missingId;
      }

      // Passing rootCard twice keeps root and rootCard identical.
      return new ItemKreditSondirishScreenBinding(rootCard, rootCard, consKreditSondirish,
          textKreditSondirishIten);
    }
    // Reports the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
