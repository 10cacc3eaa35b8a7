/*
 * Binds the item_kredit_sondirish_screen layout, whose root is a CardView, exposing that root
 * twice along with an inner ConstraintLayout and a TextView. The root is cast before any lookup.
 * Then cons_kredit_sondirish and text_kredit_sondirish_iten are looked up in that order, and the
 * first one absent ends in a NullPointerException naming its id. The three-argument inflate
 * optionally attaches and delegates to bind, and the two-argument inflate repeats the checks
 * inline.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

public final class ItemKreditSondirishScreenBinding implements ViewBinding {
  public final CardView root;

  /**
   * In bindings made by the factories, this is the same CardView object as root, since one
   * variable fills both parameters.
   */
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

  public static ItemKreditSondirishScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_kredit_sondirish_screen, parent, false);
    int id;
    missingId: {
      // The cast comes first, so a root that is not a CardView fails with ClassCastException
      // before any id is checked; id is still unassigned here, which compiles because no break
      // precedes its first assignment.
      CardView rootCard = (CardView) rootView;

      id = R.id.cons_kredit_sondirish;
      ConstraintLayout consKreditSondirish = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cons_kredit_sondirish);
      if (consKreditSondirish == null) {
        break missingId;
      }

      id = R.id.text_kredit_sondirish_iten;
      TextView textKreditSondirishIten = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_kredit_sondirish_iten);
      if (textKreditSondirishIten == null) {
        break missingId;
      }

      // rootCard fills both the root and rootCard parameters, so the two fields refer to one view.
      return new ItemKreditSondirishScreenBinding(rootCard, rootCard, consKreditSondirish,
          textKreditSondirishIten);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemKreditSondirishScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches only if attachToParent is true, which requires a non-null parent; bind then does the
   * checks.
   */
  public static ItemKreditSondirishScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kredit_sondirish_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemKreditSondirishScreenBinding bind(View rootView) {
    int id;
    missingId: {
      CardView rootCard = (CardView) rootView;

      id = R.id.cons_kredit_sondirish;
      ConstraintLayout consKreditSondirish = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cons_kredit_sondirish);
      if (consKreditSondirish == null) {
        break missingId;
      }

      id = R.id.text_kredit_sondirish_iten;
      TextView textKreditSondirishIten = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_kredit_sondirish_iten);
      if (textKreditSondirishIten == null) {
        break missingId;
      }

      return new ItemKreditSondirishScreenBinding(rootCard, rootCard, consKreditSondirish,
          textKreditSondirishIten);
    }
    // Example: if cons_kredit_sondirish is absent, id holds R.id.cons_kredit_sondirish and the
    // message ends with :id/cons_kredit_sondirish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
