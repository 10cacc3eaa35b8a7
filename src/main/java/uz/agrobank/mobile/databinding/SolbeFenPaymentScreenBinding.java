/*
 * Binds the payment screen layout: its root, a card text, a timer text and a cancel button become
 * final fields set once by bind. The inflate overloads inflate solbe_fen_payment_screen,
 * optionally add it to a parent and call bind, which finds each child by ID and throws a
 * NullPointerException naming the first one missing. The class carries no nullness annotations,
 * but bind never hands the constructor a null child.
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
 * View binding of solbe_fen_payment_screen.xml.
 */
public final class SolbeFenPaymentScreenBinding implements ViewBinding {
  /**
   * Fields are non-null whenever the instance came from bind, since bind throws before
   * construction on any missing view.
   */
  public final LinearLayout rootView;
  public final TextView solbeFenPaymentCard;
  public final TextView solbeFenPaymentTimer;
  public final AppCompatButton solbeFenPaymentCancel;

  private SolbeFenPaymentScreenBinding(LinearLayout rootView, TextView solbeFenPaymentCard, TextView solbeFenPaymentTimer, AppCompatButton solbeFenPaymentCancel) {
    this.rootView = rootView;
    this.solbeFenPaymentCard = solbeFenPaymentCard;
    this.solbeFenPaymentTimer = solbeFenPaymentTimer;
    this.solbeFenPaymentCancel = solbeFenPaymentCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SolbeFenPaymentScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null.
   */
  public static SolbeFenPaymentScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.solbe_fen_payment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SolbeFenPaymentScreenBinding bind(View root) {
    int id;
    // Each miss breaks out with id set to that lookup; for example, a missing
    // solbe_fen_payment_timer means the cancel lookup never runs.
    missingId: {
      id = R.id.solbe_fen_payment_card;
      TextView solbeFenPaymentCard = ViewBindings.findChildViewById(root, id);
      if (solbeFenPaymentCard == null) {
        break missingId;
      }
      id = R.id.solbe_fen_payment_timer;
      TextView solbeFenPaymentTimer = ViewBindings.findChildViewById(root, id);
      if (solbeFenPaymentTimer == null) {
        break missingId;
      }
      id = R.id.solbe_fen_payment_cancel;
      AppCompatButton solbeFenPaymentCancel = ViewBindings.findChildViewById(root, id);
      if (solbeFenPaymentCancel == null) {
        break missingId;
      }
      // Casts the root to LinearLayout; a different top element throws ClassCastException.
      return new SolbeFenPaymentScreenBinding((LinearLayout) root, solbeFenPaymentCard, solbeFenPaymentTimer, solbeFenPaymentCancel);
    }
    // Only reached through a break, so id names the view that was not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
