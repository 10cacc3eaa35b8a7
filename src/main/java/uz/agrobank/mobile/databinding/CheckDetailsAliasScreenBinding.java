package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.keys.ViewFinder;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

/**
 * Holds only the four text views and the dismiss icon; every other looked-up view is checked but
 * not kept.
 */
public final class CheckDetailsAliasScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView aliasAvailableCardNumber;

  @NonNull
  public final TextView aliasAvailableName;

  @NonNull
  public final TextView aliasAvailablePhoneNumber;

  @NonNull
  public final ImageView dismissDialogItem;

  public CheckDetailsAliasScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aliasAvailableCardNumber, @NonNull TextView aliasAvailableName,
      @NonNull TextView aliasAvailablePhoneNumber, @NonNull ImageView dismissDialogItem) {
    this.rootView = rootView;
    this.aliasAvailableCardNumber = aliasAvailableCardNumber;
    this.aliasAvailableName = aliasAvailableName;
    this.aliasAvailablePhoneNumber = aliasAvailablePhoneNumber;
    this.dismissDialogItem = dismissDialogItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckDetailsAliasScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so root layout params are not resolved against any container; the
    // caller attaches the root itself.
    View rootView = inflater.inflate(R.layout.check_details_alias_screen, null, false);
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found and the
    // message below reports that one.
    missingId: {
      id = R.ViewIds.alias_available_card_number;
      @Nullable TextView aliasAvailableCardNumber = (TextView)ViewFinder.find(R.ViewIds.alias_available_card_number, rootView);
      if (aliasAvailableCardNumber == null) {
        break missingId;
      }

      id = R.ViewIds.alias_available_name;
      @Nullable TextView aliasAvailableName = (TextView)ViewFinder.find(R.ViewIds.alias_available_name, rootView);
      if (aliasAvailableName == null) {
        break missingId;
      }

      id = R.ViewIds.alias_available_phone_number;
      @Nullable TextView aliasAvailablePhoneNumber = (TextView)ViewFinder.find(R.ViewIds.alias_available_phone_number, rootView);
      if (aliasAvailablePhoneNumber == null) {
        break missingId;
      }

      // The "reg" text views, the scroll view, the card and the detail texts are required to
      // exist, yet are dropped after the check, so a layout without them fails to inflate.
      id = R.ViewIds.alias_available_reg_card_number;
      @Nullable TextView aliasAvailableRegCardNumber = (TextView)ViewFinder.find(R.ViewIds.alias_available_reg_card_number, rootView);
      if (aliasAvailableRegCardNumber == null) {
        break missingId;
      }

      id = R.ViewIds.alias_available_reg_name;
      @Nullable TextView aliasAvailableRegName = (TextView)ViewFinder.find(R.ViewIds.alias_available_reg_name, rootView);
      if (aliasAvailableRegName == null) {
        break missingId;
      }

      id = R.ViewIds.alias_available_reg_phone_number;
      @Nullable TextView aliasAvailableRegPhoneNumber = (TextView)ViewFinder.find(R.ViewIds.alias_available_reg_phone_number, rootView);
      if (aliasAvailableRegPhoneNumber == null) {
        break missingId;
      }

      id = R.ViewIds.check_sum_text;
      @Nullable TextView checkSumText = (TextView)ViewFinder.find(R.ViewIds.check_sum_text, rootView);
      if (checkSumText == null) {
        break missingId;
      }

      id = R.ViewIds.dismiss_dialog_item;
      @Nullable ImageView dismissDialogItem = (ImageView)ViewFinder.find(R.ViewIds.dismiss_dialog_item, rootView);
      if (dismissDialogItem == null) {
        break missingId;
      }

      id = R.ViewIds.first;
      @Nullable NestedScrollView first = (NestedScrollView)ViewFinder.find(R.ViewIds.first, rootView);
      if (first == null) {
        break missingId;
      }

      id = R.ViewIds.info_text_detail_dialog_text;
      @Nullable TextView infoTextDetailDialogText = (TextView)ViewFinder.find(R.ViewIds.info_text_detail_dialog_text, rootView);
      if (infoTextDetailDialogText == null) {
        break missingId;
      }

      id = R.ViewIds.info_text_detail_dialog_text_second;
      @Nullable TextView infoTextDetailDialogTextSecond = (TextView)ViewFinder.find(R.ViewIds.info_text_detail_dialog_text_second, rootView);
      if (infoTextDetailDialogTextSecond == null) {
        break missingId;
      }

      id = R.ViewIds.list_card;
      @Nullable CardView listCard = (CardView)ViewFinder.find(R.ViewIds.list_card, rootView);
      if (listCard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new CheckDetailsAliasScreenBinding((ConstraintLayout) rootView, aliasAvailableCardNumber,
          aliasAvailableName, aliasAvailablePhoneNumber, dismissDialogItem);
    }
    // Reached only after a break; getResourceName turns the id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
