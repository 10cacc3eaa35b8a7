/*
 * Wraps the first_solbe_fen_screen layout: bind looks up a back TextView, a cards LinearLayout,
 * and add and pay AppCompatButtons under the root, then returns them in final fields with the root
 * LinearLayout. The constructor is private, so a holder can come only from bind or from the
 * inflate overloads that end in it. Each of these either returns a holder with every field set or
 * throws.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of first_solbe_fen_screen.xml.
 */
public final class FirstSolbeFenScreenBinding implements ViewBinding {
  public final LinearLayout rootView;
  /**
   * The back control is typed as a TextView, so only TextView members are reachable through this
   * field.
   */
  public final TextView firstSolbeFenBack;
  public final LinearLayout firstSolbeFenCards;
  public final AppCompatButton firstSolbeFenAdd;
  public final AppCompatButton firstSolbeFenPay;

  private FirstSolbeFenScreenBinding(LinearLayout rootView, TextView firstSolbeFenBack, LinearLayout firstSolbeFenCards, AppCompatButton firstSolbeFenAdd, AppCompatButton firstSolbeFenPay) {
    this.rootView = rootView;
    this.firstSolbeFenBack = firstSolbeFenBack;
    this.firstSolbeFenCards = firstSolbeFenCards;
    this.firstSolbeFenAdd = firstSolbeFenAdd;
    this.firstSolbeFenPay = firstSolbeFenPay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  public static FirstSolbeFenScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FirstSolbeFenScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.first_solbe_fen_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FirstSolbeFenScreenBinding bind(View root) {
    int id;
    // On a failed lookup the break skips the return, leaving id on that view so the message below
    // names it.
    missingId: {
      id = R.id.first_solbe_fen_back;
      TextView firstSolbeFenBack = ViewBindings.findChildViewById(root, id);
      if (firstSolbeFenBack == null) {
        break missingId;
      }
      id = R.id.first_solbe_fen_cards;
      LinearLayout firstSolbeFenCards = ViewBindings.findChildViewById(root, id);
      if (firstSolbeFenCards == null) {
        break missingId;
      }
      id = R.id.first_solbe_fen_add;
      AppCompatButton firstSolbeFenAdd = ViewBindings.findChildViewById(root, id);
      if (firstSolbeFenAdd == null) {
        break missingId;
      }
      id = R.id.first_solbe_fen_pay;
      AppCompatButton firstSolbeFenPay = ViewBindings.findChildViewById(root, id);
      if (firstSolbeFenPay == null) {
        break missingId;
      }
      // Reached only after all four lookups succeeded; the cast needs the root to be a
      // LinearLayout.
      return new FirstSolbeFenScreenBinding((LinearLayout) root, firstSolbeFenBack, firstSolbeFenCards, firstSolbeFenAdd, firstSolbeFenPay);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
