/*
 * Exposes two RecyclerViews and one TextInputEditText from
 * R.layout.item_user_card_and_last_transfer, under a ConstraintLayout root. Both lookup paths, the
 * two-argument inflate and bind, require seven children in the same order. Four of them,
 * cards_list_sheet_top_image, last_operation, search_card_layout and user_cards_and_last_p2p, must
 * exist even though the binding holds no field for them. The three-argument inflate delegates to
 * bind, while the two-argument one repeats the lookups, so a change to the required set has to be
 * made in both.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

public final class ItemUserCardAndLastTransferBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.last_operation_rv.
   */
  public final RecyclerView lastOperationList;

  /**
   * Filled from R.id.search_last_transaction_card, not from search_card_layout, which is only
   * checked for presence.
   */
  public final TextInputEditText searchCardEdit;

  /**
   * Filled from R.id.user_local_card_rv.
   */
  public final RecyclerView userLocalCardList;

  /**
   * Takes only the three kept views; the other four lookups happen in the factories alone.
   */
  public ItemUserCardAndLastTransferBinding(ConstraintLayout rootView,
      RecyclerView lastOperationList, TextInputEditText searchCardEdit,
      RecyclerView userLocalCardList) {
    this.rootView = rootView;
    this.lastOperationList = lastOperationList;
    this.searchCardEdit = searchCardEdit;
    this.userLocalCardList = userLocalCardList;
  }

  public static ItemUserCardAndLastTransferBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Inflated with parent for layout params but not attached; the caller adds the root.
    View rootView = inflater.inflate(R.layout.item_user_card_and_last_transfer, parent, false);
    int id;
    // The first missing id ends the block. If the layout lacked both cards_list_sheet_top_image
    // and user_local_card_rv, the message would name cards_list_sheet_top_image, the first one
    // looked up.
    missingId: {
      id = R.id.cards_list_sheet_top_image;
      LinearLayout cardsListSheetTopImage = ViewBindings.findChildViewById(rootView, id);
      if (cardsListSheetTopImage == null) {
        break missingId;
      }

      id = R.id.last_operation;
      TextView lastOperation = ViewBindings.findChildViewById(rootView, id);
      if (lastOperation == null) {
        break missingId;
      }

      id = R.id.last_operation_rv;
      RecyclerView lastOperationList = ViewBindings.findChildViewById(rootView, id);
      if (lastOperationList == null) {
        break missingId;
      }

      id = R.id.search_card_layout;
      TextInputLayout searchCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchCardLayout == null) {
        break missingId;
      }

      id = R.id.search_last_transaction_card;
      TextInputEditText searchCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchCardEdit == null) {
        break missingId;
      }

      id = R.id.user_cards_and_last_p2p;
      TextView userCardsAndLastP2p = ViewBindings.findChildViewById(rootView, id);
      if (userCardsAndLastP2p == null) {
        break missingId;
      }

      id = R.id.user_local_card_rv;
      RecyclerView userLocalCardList = ViewBindings.findChildViewById(rootView, id);
      if (userLocalCardList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemUserCardAndLastTransferBinding((ConstraintLayout) rootView, lastOperationList,
          searchCardEdit, userLocalCardList);
    }
    // Turns the saved id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemUserCardAndLastTransferBinding inflate(LayoutInflater inflater) {
    // Null parent and no attach.
    return inflate(inflater, null, false);
  }

  public static ItemUserCardAndLastTransferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only on request and before bind, so a null parent
    // with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.item_user_card_and_last_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the same seven ids as the two-argument inflate, looked up beneath rootView.
   */
  public static ItemUserCardAndLastTransferBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cards_list_sheet_top_image;
      LinearLayout cardsListSheetTopImage = ViewBindings.findChildViewById(rootView, id);
      if (cardsListSheetTopImage == null) {
        break missingId;
      }

      id = R.id.last_operation;
      TextView lastOperation = ViewBindings.findChildViewById(rootView, id);
      if (lastOperation == null) {
        break missingId;
      }

      id = R.id.last_operation_rv;
      RecyclerView lastOperationList = ViewBindings.findChildViewById(rootView, id);
      if (lastOperationList == null) {
        break missingId;
      }

      id = R.id.search_card_layout;
      TextInputLayout searchCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchCardLayout == null) {
        break missingId;
      }

      id = R.id.search_last_transaction_card;
      TextInputEditText searchCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchCardEdit == null) {
        break missingId;
      }

      id = R.id.user_cards_and_last_p2p;
      TextView userCardsAndLastP2p = ViewBindings.findChildViewById(rootView, id);
      if (userCardsAndLastP2p == null) {
        break missingId;
      }

      id = R.id.user_local_card_rv;
      RecyclerView userLocalCardList = ViewBindings.findChildViewById(rootView, id);
      if (userLocalCardList == null) {
        break missingId;
      }

      return new ItemUserCardAndLastTransferBinding((ConstraintLayout) rootView, lastOperationList,
          searchCardEdit, userLocalCardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
