/*
 * Wraps the item_visa_pay_card layout in a ViewBinding. Inflate builds the view tree, and bind
 * looks up thirteen required child views by ID and fails fast if any is absent. The constructor
 * stores nine of those views, plus the LinearLayout root, in public final fields. Both inflate
 * overloads end in bind, so a binding obtained through them has every field non-null. Callers
 * reach the views through the fields and hand getRoot to whatever hosts the item.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import uz.agrobank.mobile.R;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ItemVisaPayCardBinding implements ViewBinding {
  /**
   * Root view, set by bind through a cast of the bound view to LinearLayout, so a root of any
   * other type makes bind throw ClassCastException.
   */
  public final LinearLayout rootView;

  public final ImageView cardIconMyCardScreen;

  public final ImageView cardSettings;

  public final TextView cardSumText;

  public final TextView expireDateCard;

  public final TextView infinvpLastNumberCard;

  public final TextView myCardNumber;

  public final TextView ownerCard;

  public final ImageView secondIcon;

  public final ImageView shadowView;

  /**
   * Stores the views as given without checking them; only bind verifies beforehand that each one
   * is non-null.
   */
  public ItemVisaPayCardBinding(LinearLayout rootView,
      ImageView cardIconMyCardScreen, ImageView cardSettings,
      TextView cardSumText, TextView expireDateCard,
      TextView infinvpLastNumberCard, TextView myCardNumber,
      TextView ownerCard, ImageView secondIcon, ImageView shadowView) {
    this.rootView = rootView;
    this.cardIconMyCardScreen = cardIconMyCardScreen;
    this.cardSettings = cardSettings;
    this.cardSumText = cardSumText;
    this.expireDateCard = expireDateCard;
    this.infinvpLastNumberCard = infinvpLastNumberCard;
    this.myCardNumber = myCardNumber;
    this.ownerCard = ownerCard;
    this.secondIcon = secondIcon;
    this.shadowView = shadowView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Runs the lookups in alphabetical ID order inside the labelled block missingId. Any failed
   * lookup breaks out of the block and skips the return, so control reaches the throw with id
   * still set to that lookup's ID.
   */
  public static ItemVisaPayCardBinding bind(View rootView) {
    // Every listed view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // bank_info is required but not kept: the found view goes out of scope and has no field.
      id = R.id.bank_info;
      LinearLayout bankInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bankInfo == null) {
        break missingId;
      }

      id = R.id.card_icon_my_card_screen;
      ImageView cardIconMyCardScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardIconMyCardScreen == null) {
        break missingId;
      }

      // card_name, like bank_info, image and lotti_card, is only checked for presence and is not
      // stored.
      id = R.id.card_name;
      TextView cardName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_settings;
      ImageView cardSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardSettings == null) {
        break missingId;
      }

      id = R.id.card_sum_text;
      TextView cardSumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardSumText == null) {
        break missingId;
      }

      id = R.id.expire_date_card;
      TextView expireDateCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expireDateCard == null) {
        break missingId;
      }

      id = R.id.image;
      ConstraintLayout image = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.infinvp_last_number_card;
      TextView infinvpLastNumberCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infinvpLastNumberCard == null) {
        break missingId;
      }

      id = R.id.lotti_card;
      LottieAnimationView lottiCard = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottiCard == null) {
        break missingId;
      }

      id = R.id.my_card_number;
      TextView myCardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myCardNumber == null) {
        break missingId;
      }

      id = R.id.owner_Card;
      TextView ownerCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ownerCard == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      ImageView shadowView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the nine kept views go to the constructor,
      // which stores them unchanged.
      return new ItemVisaPayCardBinding((LinearLayout) rootView, cardIconMyCardScreen,
          cardSettings, cardSumText, expireDateCard, infinvpLastNumberCard, myCardNumber,
          ownerCard, secondIcon, shadowView);
    }
    // Example: if the layout lacks card_settings, id equals R.id.card_settings here, and
    // getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so no layout params come from a container and the root is never
   * attached.
   */
  public static ItemVisaPayCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVisaPayCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item root rather than the parent.
    // The parent only informs layout params, and the addView below does the attaching, so bind
    // still receives the item root.
    View root = inflater.inflate(R.layout.item_visa_pay_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
