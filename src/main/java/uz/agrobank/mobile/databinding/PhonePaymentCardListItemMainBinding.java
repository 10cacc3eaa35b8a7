/*
 * Binds the phone_payment_card_list_item_main layout, exposing only its ConstraintLayout root and
 * the RecyclerView phone_payment_list. Each factory also requires a TextView and a LinearLayout to
 * exist. It checks the three ids in a fixed order and throws a NullPointerException that names the
 * first absent one. The inflate that takes a parent delegates to bind, and the parentless inflate
 * runs the same checks inline.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;
import android.view.ViewGroup;

public final class PhonePaymentCardListItemMainBinding implements ViewBinding {
  /**
   * Top view of the layout. The factories cast the inflated root to ConstraintLayout, so another
   * root type throws ClassCastException.
   */
  public final ConstraintLayout rootView;

  /**
   * The only child that is kept. The other two lookups serve purely as checks.
   */
  public final RecyclerView phonePaymentList;

  public PhonePaymentCardListItemMainBinding(ConstraintLayout rootView,
      RecyclerView phonePaymentList) {
    this.rootView = rootView;
    this.phonePaymentList = phonePaymentList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PhonePaymentCardListItemMainBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    View rootView = inflater.inflate(R.layout.phone_payment_card_list_item_main, null, false);
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // If card_switch_text is present but cards_list_sheet_top_image_phone is absent, the break
      // leaves id at the latter and the RecyclerView is never looked up.
      id = R.id.card_switch_text;
      TextView cardSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (cardSwitchText == null) {
        break missingId;
      }

      id = R.id.cards_list_sheet_top_image_phone;
      LinearLayout cardsListSheetTopImagePhone = ViewBindings.findChildViewById(rootView, id);
      if (cardsListSheetTopImagePhone == null) {
        break missingId;
      }

      id = R.id.phone_payment_list;
      RecyclerView phonePaymentList = ViewBindings.findChildViewById(rootView, id);
      if (phonePaymentList == null) {
        break missingId;
      }

      // Reached only when all three ids were found. The TextView and LinearLayout are discarded.
      return new PhonePaymentCardListItemMainBinding((ConstraintLayout) rootView, phonePaymentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PhonePaymentCardListItemMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but with false, adding the view itself only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.phone_payment_card_list_item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes first, so a failed check in bind leaves the view inside parent.
    return bind(root);
  }

  /**
   * Wraps an inflated view of this layout with the same three checks. rootView must be its
   * ConstraintLayout root.
   */
  public static PhonePaymentCardListItemMainBinding bind(View rootView) {
    int id;
    missingId: {
      // A missing card_switch_text breaks immediately, and the message names card_switch_text.
      id = R.id.card_switch_text;
      TextView cardSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (cardSwitchText == null) {
        break missingId;
      }

      id = R.id.cards_list_sheet_top_image_phone;
      LinearLayout cardsListSheetTopImagePhone = ViewBindings.findChildViewById(rootView, id);
      if (cardsListSheetTopImagePhone == null) {
        break missingId;
      }

      id = R.id.phone_payment_list;
      RecyclerView phonePaymentList = ViewBindings.findChildViewById(rootView, id);
      if (phonePaymentList == null) {
        break missingId;
      }

      return new PhonePaymentCardListItemMainBinding((ConstraintLayout) rootView, phonePaymentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
