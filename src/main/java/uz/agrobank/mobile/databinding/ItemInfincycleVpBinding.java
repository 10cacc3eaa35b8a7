/*
 * Wraps the views of the item_infincycle_vp layout in one object of typed final fields, so card
 * page code can set text, icons and the Lottie animation without doing its own view lookups.
 * Bindings come from the static factories. The inflate overloads build the tree from the layout
 * with attachToRoot false. The two-argument inflate or bind then resolves each required child id
 * in a fixed order. The first id not found ends the lookups and raises a NullPointerException
 * naming that id, and the three-argument inflate adds the new root to its parent when asked before
 * handing the tree to bind.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

/**
 * All fields are final and set once, so a binding stays tied to the single view tree it was made
 * from; a new tree needs a new binding.
 */
public final class ItemInfincycleVpBinding implements ViewBinding {
  /**
   * The inflated root itself, cast to LinearLayout; getRoot returns this object.
   */
  public final LinearLayout rootLayout;

  public final ImageView blockCardIcon;

  public final ImageView blockCardIconMyCardItem;

  public final TextView blockCardTextMyCardItem;

  public final ImageView cardIconMyCardScreen;

  public final ImageView cardSettings;

  public final TextView cardSumText;

  public final TextView expireDateCard;

  public final ImageView favoriteCardIcon;

  public final TextView infinvpLastNumberCard;

  public final LottieAnimationView lottiCard;

  public final ConstraintLayout myCardItemBlockCardLay;

  public final TextView myCardNumber;

  public final TextView noActiveCardNumber;

  public final TextView ownerCard;

  public final ImageView secondIcon;

  public final ImageView shadowView;

  /**
   * Stores each view as given and checks nothing; the static factories only call it after every
   * lookup has returned a non-null view.
   */
  public ItemInfincycleVpBinding(LinearLayout rootLayout, ImageView blockCardIcon,
      ImageView blockCardIconMyCardItem, TextView blockCardTextMyCardItem,
      ImageView cardIconMyCardScreen, ImageView cardSettings,
      TextView cardSumText, TextView expireDateCard,
      ImageView favoriteCardIcon, TextView infinvpLastNumberCard,
      LottieAnimationView lottiCard, ConstraintLayout myCardItemBlockCardLay,
      TextView myCardNumber, TextView noActiveCardNumber,
      TextView ownerCard, ImageView secondIcon, ImageView shadowView) {
    this.rootLayout = rootLayout;
    this.blockCardIcon = blockCardIcon;
    this.blockCardIconMyCardItem = blockCardIconMyCardItem;
    this.blockCardTextMyCardItem = blockCardTextMyCardItem;
    this.cardIconMyCardScreen = cardIconMyCardScreen;
    this.cardSettings = cardSettings;
    this.cardSumText = cardSumText;
    this.expireDateCard = expireDateCard;
    this.favoriteCardIcon = favoriteCardIcon;
    this.infinvpLastNumberCard = infinvpLastNumberCard;
    this.lottiCard = lottiCard;
    this.myCardItemBlockCardLay = myCardItemBlockCardLay;
    this.myCardNumber = myCardNumber;
    this.noActiveCardNumber = noActiveCardNumber;
    this.ownerCard = ownerCard;
    this.secondIcon = secondIcon;
    this.shadowView = shadowView;
  }

  @Override
  public final View getRoot() {
    // Callers put this view into their container; every other field points into its subtree.
    return rootLayout;
  }

  /**
   * Resolves the children inline rather than through bind and never attaches. parent, which may be
   * null, only lends layout parameters to the inflated root, and the caller must add the view to a
   * container itself.
   */
  public static ItemInfincycleVpBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_infincycle_vp, parent, false);
    // Holds the id of the lookup in progress, so when a break leaves the block it names exactly
    // the view that was not found.
    int id;
    // A break from anywhere in this labeled block skips the return at its end and drops to the
    // exception after it; the block can only end by return or break.
    missingId: {
      id = R.id.block_card_icon;
      // findChildViewById searches below rootView only, not rootView itself, and gives null when
      // nothing matches or rootView is not a ViewGroup; null takes the break path.
      ImageView blockCardIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.block_card_icon);
      if (blockCardIcon == null) {
        break missingId;
      }

      id = R.id.block_card_icon_my_card_item;
      ImageView blockCardIconMyCardItem = (ImageView) ViewBindings.findChildViewById(rootView, R.id.block_card_icon_my_card_item);
      if (blockCardIconMyCardItem == null) {
        break missingId;
      }

      id = R.id.block_card_text_my_card_item;
      TextView blockCardTextMyCardItem = (TextView) ViewBindings.findChildViewById(rootView, R.id.block_card_text_my_card_item);
      if (blockCardTextMyCardItem == null) {
        break missingId;
      }

      id = R.id.card_icon_my_card_screen;
      ImageView cardIconMyCardScreen = (ImageView) ViewBindings.findChildViewById(rootView, R.id.card_icon_my_card_screen);
      if (cardIconMyCardScreen == null) {
        break missingId;
      }

      // card_name and, further on, image are required too: if either is absent the factory throws,
      // although the binding stores neither view.
      id = R.id.card_name;
      TextView cardName = (TextView) ViewBindings.findChildViewById(rootView, R.id.card_name);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_settings;
      ImageView cardSettings = (ImageView) ViewBindings.findChildViewById(rootView, R.id.card_settings);
      if (cardSettings == null) {
        break missingId;
      }

      id = R.id.card_sum_text;
      TextView cardSumText = (TextView) ViewBindings.findChildViewById(rootView, R.id.card_sum_text);
      if (cardSumText == null) {
        break missingId;
      }

      id = R.id.expire_date_card;
      TextView expireDateCard = (TextView) ViewBindings.findChildViewById(rootView, R.id.expire_date_card);
      if (expireDateCard == null) {
        break missingId;
      }

      id = R.id.favorite_card_icon;
      ImageView favoriteCardIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.favorite_card_icon);
      if (favoriteCardIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ConstraintLayout image = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.infinvp_last_number_card;
      TextView infinvpLastNumberCard = (TextView) ViewBindings.findChildViewById(rootView, R.id.infinvp_last_number_card);
      if (infinvpLastNumberCard == null) {
        break missingId;
      }

      // The cast runs between lookups; a root element that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.lotti_card;
      LottieAnimationView lottiCard = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lotti_card);
      if (lottiCard == null) {
        break missingId;
      }

      id = R.id.my_card_item_block_card_lay;
      ConstraintLayout myCardItemBlockCardLay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.my_card_item_block_card_lay);
      if (myCardItemBlockCardLay == null) {
        break missingId;
      }

      id = R.id.my_card_number;
      TextView myCardNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.my_card_number);
      if (myCardNumber == null) {
        break missingId;
      }

      id = R.id.no_active_card_number;
      TextView noActiveCardNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.no_active_card_number);
      if (noActiveCardNumber == null) {
        break missingId;
      }

      id = R.id.owner_Card;
      TextView ownerCard = (TextView) ViewBindings.findChildViewById(rootView, R.id.owner_Card);
      if (ownerCard == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.second_icon);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      ImageView shadowView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.shadow_view);
      if (shadowView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many neighbours share a type,
      // ImageView or TextView, so swapping two would still compile but bind the wrong views.
      return new ItemInfincycleVpBinding(rootLayout, blockCardIcon, blockCardIconMyCardItem,
          blockCardTextMyCardItem, cardIconMyCardScreen, cardSettings, cardSumText, expireDateCard,
          favoriteCardIcon, infinvpLastNumberCard, lottiCard, myCardItemBlockCardLay, myCardNumber,
          noActiveCardNumber, ownerCard, secondIcon, shadowView);
    }
    // getResourceName turns the int id into a package:type/entry name. Example: if every view up
    // to card_settings is found but card_sum_text is absent, id still holds R.id.card_sum_text and
    // the message ends with :id/card_sum_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException although nothing was dereferenced; code that catches
    // it must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a parent and is not
   * attached; the work happens in the three-argument overload.
   */
  public static ItemInfincycleVpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, since addView is called on it. The root
   * is inflated detached and added afterwards, and only then does bind check the children, so a
   * missing view throws after the root is already in parent.
   */
  public static ItemInfincycleVpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_infincycle_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose ids and view types match item_infincycle_vp, not only one inflated
   * here. It repeats the lookup order and error path of the two-argument inflate, so a layout
   * change must be mirrored in both methods.
   */
  public static ItemInfincycleVpBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.block_card_icon;
      ImageView blockCardIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.block_card_icon);
      if (blockCardIcon == null) {
        break missingId;
      }

      id = R.id.block_card_icon_my_card_item;
      ImageView blockCardIconMyCardItem = (ImageView) ViewBindings.findChildViewById(rootView, R.id.block_card_icon_my_card_item);
      if (blockCardIconMyCardItem == null) {
        break missingId;
      }

      id = R.id.block_card_text_my_card_item;
      TextView blockCardTextMyCardItem = (TextView) ViewBindings.findChildViewById(rootView, R.id.block_card_text_my_card_item);
      if (blockCardTextMyCardItem == null) {
        break missingId;
      }

      id = R.id.card_icon_my_card_screen;
      ImageView cardIconMyCardScreen = (ImageView) ViewBindings.findChildViewById(rootView, R.id.card_icon_my_card_screen);
      if (cardIconMyCardScreen == null) {
        break missingId;
      }

      // As in the two-argument inflate, this lookup and the one for image only check presence.
      id = R.id.card_name;
      TextView cardName = (TextView) ViewBindings.findChildViewById(rootView, R.id.card_name);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_settings;
      ImageView cardSettings = (ImageView) ViewBindings.findChildViewById(rootView, R.id.card_settings);
      if (cardSettings == null) {
        break missingId;
      }

      id = R.id.card_sum_text;
      TextView cardSumText = (TextView) ViewBindings.findChildViewById(rootView, R.id.card_sum_text);
      if (cardSumText == null) {
        break missingId;
      }

      id = R.id.expire_date_card;
      TextView expireDateCard = (TextView) ViewBindings.findChildViewById(rootView, R.id.expire_date_card);
      if (expireDateCard == null) {
        break missingId;
      }

      id = R.id.favorite_card_icon;
      ImageView favoriteCardIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.favorite_card_icon);
      if (favoriteCardIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ConstraintLayout image = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.infinvp_last_number_card;
      TextView infinvpLastNumberCard = (TextView) ViewBindings.findChildViewById(rootView, R.id.infinvp_last_number_card);
      if (infinvpLastNumberCard == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root of another type throws
      // ClassCastException even when every later child exists.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.lotti_card;
      LottieAnimationView lottiCard = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lotti_card);
      if (lottiCard == null) {
        break missingId;
      }

      id = R.id.my_card_item_block_card_lay;
      ConstraintLayout myCardItemBlockCardLay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.my_card_item_block_card_lay);
      if (myCardItemBlockCardLay == null) {
        break missingId;
      }

      id = R.id.my_card_number;
      TextView myCardNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.my_card_number);
      if (myCardNumber == null) {
        break missingId;
      }

      id = R.id.no_active_card_number;
      TextView noActiveCardNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.no_active_card_number);
      if (noActiveCardNumber == null) {
        break missingId;
      }

      id = R.id.owner_Card;
      TextView ownerCard = (TextView) ViewBindings.findChildViewById(rootView, R.id.owner_Card);
      if (ownerCard == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.second_icon);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      ImageView shadowView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.shadow_view);
      if (shadowView == null) {
        break missingId;
      }

      return new ItemInfincycleVpBinding(rootLayout, blockCardIcon, blockCardIconMyCardItem,
          blockCardTextMyCardItem, cardIconMyCardScreen, cardSettings, cardSumText, expireDateCard,
          favoriteCardIcon, infinvpLastNumberCard, lottiCard, myCardItemBlockCardLay, myCardNumber,
          noActiveCardNumber, ownerCard, secondIcon, shadowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
