/*
 * Binds the item_online_conversion_card_list layout, under a ConstraintLayout root, to fields for
 * a card image, name, amount, error icon and message, a background image and a Lottie animation.
 * The three-argument inflate builds the tree and attaches it first if asked. It then checks nine
 * ids in order and throws a NullPointerException naming the first one missing. The one-argument
 * overload only forwards to it with a null parent.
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

public final class ItemOnlineConversionCardListBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Filled from the view with id backgrounTemp; the field name and the id differ in spelling.
   */
  public final ImageView backgroundTemp;

  public final ImageView cardImageForOnlineConversion;

  public final TextView cardNameForOnlineConversionResult;

  /**
   * Filled from the view with id error1, and errorMessage from error2.
   */
  public final ImageView errorIcon;

  public final TextView errorMessage;

  public final LottieAnimationView lottiCard;

  public final TextView summaForOnlineConversion;

  public ItemOnlineConversionCardListBinding(ConstraintLayout root,
      ImageView backgroundTemp, ImageView cardImageForOnlineConversion,
      TextView cardNameForOnlineConversionResult, ImageView errorIcon,
      TextView errorMessage, LottieAnimationView lottiCard,
      TextView summaForOnlineConversion) {
    this.root = root;
    this.backgroundTemp = backgroundTemp;
    this.cardImageForOnlineConversion = cardImageForOnlineConversion;
    this.cardNameForOnlineConversionResult = cardNameForOnlineConversionResult;
    this.errorIcon = errorIcon;
    this.errorMessage = errorMessage;
    this.lottiCard = lottiCard;
    this.summaForOnlineConversion = summaForOnlineConversion;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * The lookups run inline here, so this method alone sets the ids, order and field mapping of
   * this binding.
   */
  public static ItemOnlineConversionCardListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_online_conversion_card_list, parent, false);
    // Attaching comes before the checks, so when a view is missing the root has already been added
    // to parent before the exception leaves; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.backgrounTemp;
      ImageView backgroundTemp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backgrounTemp);
      if (backgroundTemp == null) {
        break missingId;
      }

      id = R.id.card_image_for_online_conversion;
      ImageView cardImageForOnlineConversion = (ImageView) ViewBindings.findChildViewById(rootView, R.id.card_image_for_online_conversion);
      if (cardImageForOnlineConversion == null) {
        break missingId;
      }

      id = R.id.card_name_for_online_conversion_result;
      TextView cardNameForOnlineConversionResult = (TextView) ViewBindings.findChildViewById(rootView, R.id.card_name_for_online_conversion_result);
      if (cardNameForOnlineConversionResult == null) {
        break missingId;
      }

      // contener_view and lay are required as well: the method throws if either is absent, though
      // the binding keeps neither.
      id = R.id.contener_view;
      ConstraintLayout containerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.contener_view);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.error1;
      ImageView error1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.error1);
      if (error1 == null) {
        break missingId;
      }

      id = R.id.error2;
      TextView error2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.error2);
      if (error2 == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lotti_card;
      LottieAnimationView lottiCard = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lotti_card);
      if (lottiCard == null) {
        break missingId;
      }

      id = R.id.summa_for_online_conversion;
      TextView summaForOnlineConversion = (TextView) ViewBindings.findChildViewById(rootView, R.id.summa_for_online_conversion);
      if (summaForOnlineConversion == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all nine lookups; error1 and error2
      // go to the errorIcon and errorMessage parameters, matching the constructor order.
      return new ItemOnlineConversionCardListBinding((ConstraintLayout) rootView, backgroundTemp,
          cardImageForOnlineConversion, cardNameForOnlineConversionResult, error1, error2, lottiCard,
          summaForOnlineConversion);
    }
    // Example: if error2 is the first absent view, id holds R.id.error2 and the message ends with
    // :id/error2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemOnlineConversionCardListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
