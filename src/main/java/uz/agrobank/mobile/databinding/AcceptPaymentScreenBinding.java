/*
 * Holds the accept_payment_screen views as final fields. inflate creates the tree, and bind finds
 * the back button, card list and three action buttons by id. Binding stops with an exception
 * naming the first id it cannot find.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * Binds accept_payment_screen: the created payment's confirm step with the client's cards (the views
 * payment/acceptPayment/listeners read: skritBtn, moreBtn, paymentBtn; the back key and the card list).
 */
public final class AcceptPaymentScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final Button backButton;
  public final RecyclerView cardList;
  public final Button moreBtn;
  public final Button skritBtn;
  public final Button paymentBtn;

  /**
   * The constructor is public and stores whatever it is given with no checks. Only bind verifies
   * that each view exists.
   */
  public AcceptPaymentScreenBinding(LinearLayout rootLayout, Button backButton, RecyclerView cardList, Button moreBtn, Button skritBtn, Button paymentBtn) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.cardList = cardList;
    this.moreBtn = moreBtn;
    this.skritBtn = skritBtn;
    this.paymentBtn = paymentBtn;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static AcceptPaymentScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the inflater returns the screen's root and not the
   * parent. The root is then added by hand only when attachToParent is true, which needs a
   * non-null parent.
   */
  public static AcceptPaymentScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.accept_payment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AcceptPaymentScreenBinding bind(View rootView) {
    int id;
    // The labeled block keeps one throw for all lookups. Each failed lookup breaks out with id
    // still holding the resource it just tried, e.g. a missing more_btn reaches the throw with id
    // set to R.id.more_btn.
    missingId: {
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.card_list;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }
      id = R.id.more_btn;
      Button moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }
      id = R.id.skrit_btn;
      Button skritBtn = ViewBindings.findChildViewById(rootView, id);
      if (skritBtn == null) {
        break missingId;
      }
      id = R.id.payment_btn;
      Button paymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtn == null) {
        break missingId;
      }
      // The root itself is cast, not looked up, so a top view that is not a LinearLayout fails
      // here with ClassCastException.
      return new AcceptPaymentScreenBinding((LinearLayout) rootView, backButton, cardList, moreBtn, skritBtn, paymentBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
