/*
 * Binds unversal_card_view. Seven views go into fields: background and card images, a name text,
 * an error icon and text, a Lottie animation and a sum text. The card, contener_view and lay
 * containers are only checked for presence. There are two building paths: the two-argument inflate
 * does its own lookups and never attaches, and the three-argument inflate attaches on request and
 * then calls bind. Both paths run the same ten lookups in the same order, so a layout change must
 * be made in both.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uz.agrobank.mobile.R;
import uz.agrobank.mobile.R;

public final class UnversalCardViewBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Bound from backgrounTemp.
   */
  public final ImageView backgroundImage;

  /**
   * Bound from card_image_for_online_conversion.
   */
  public final ImageView cardImage;

  /**
   * Bound from card_name_for_online_conversion_result.
   */
  public final TextView cardNameText;

  /**
   * Bound from error1.
   */
  public final ImageView errorIcon;

  /**
   * Bound from error2.
   */
  public final TextView errorText;

  /**
   * Bound from lotti_card.
   */
  public final LottieAnimationView cardAnimation;

  /**
   * Bound from summa_for_online_conversion.
   */
  public final TextView summaText;

  /**
   * There are three ImageView and three TextView parameters, so swapping two of the same type
   * compiles and wires the wrong view.
   */
  public UnversalCardViewBinding(ConstraintLayout rootView,
      ImageView backgroundImage, ImageView cardImage,
      TextView cardNameText, ImageView errorIcon, TextView errorText,
      LottieAnimationView cardAnimation, TextView summaText) {
    this.rootLayout = rootView;
    this.backgroundImage = backgroundImage;
    this.cardImage = cardImage;
    this.cardNameText = cardNameText;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.cardAnimation = cardAnimation;
    this.summaText = summaText;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  /**
   * parent is used only for layout parameters and is never given the root, so it may be null.
   */
  public static UnversalCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so root is the layout's own top view, which is cast to
    // ConstraintLayout at the end.
    View root = inflater.inflate(R.layout.unversal_card_view, parent, false);
    int id;
    // Each step sets id before its lookup, so the code after the block can report which lookup
    // failed.
    missingId: {
      id = R.id.backgrounTemp;
      // The literal id repeats the assignment above; keep the two equal, or the error will name
      // the wrong view.
      ImageView backgrounTemp = (ImageView) ViewBindings.findChildViewById(root, R.id.backgrounTemp);
      if (backgrounTemp == null) {
        break missingId;
      }

      // card is required but is not passed on; contener_view and lay below are handled the same
      // way.
      id = R.id.card;
      ConstraintLayout card = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_image_for_online_conversion;
      ImageView cardImageForOnlineConversion = (ImageView) ViewBindings.findChildViewById(root, R.id.card_image_for_online_conversion);
      if (cardImageForOnlineConversion == null) {
        break missingId;
      }

      id = R.id.card_name_for_online_conversion_result;
      TextView cardNameForOnlineConversionResult = (TextView) ViewBindings.findChildViewById(root, R.id.card_name_for_online_conversion_result);
      if (cardNameForOnlineConversionResult == null) {
        break missingId;
      }

      id = R.id.contener_view;
      ConstraintLayout contenerView = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.contener_view);
      if (contenerView == null) {
        break missingId;
      }

      id = R.id.error1;
      ImageView error1 = (ImageView) ViewBindings.findChildViewById(root, R.id.error1);
      if (error1 == null) {
        break missingId;
      }

      id = R.id.error2;
      TextView error2 = (TextView) ViewBindings.findChildViewById(root, R.id.error2);
      if (error2 == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = (LinearLayout) ViewBindings.findChildViewById(root, R.id.lay);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lotti_card;
      LottieAnimationView lottiCard = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.lotti_card);
      if (lottiCard == null) {
        break missingId;
      }

      id = R.id.summa_for_online_conversion;
      TextView summaForOnlineConversion = (TextView) ViewBindings.findChildViewById(root, R.id.summa_for_online_conversion);
      if (summaForOnlineConversion == null) {
        break missingId;
      }

      // The arguments follow the constructor order, and the three container views are left out.
      return new UnversalCardViewBinding((ConstraintLayout) root, backgrounTemp, cardImageForOnlineConversion, cardNameForOnlineConversionResult, error1, error2, lottiCard, summaForOnlineConversion);
    }
    // This is reached only by break; e.g. if error2 is absent, id is R.id.error2 and the message
    // names it.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static UnversalCardViewBinding inflate(LayoutInflater inflater) {
    // Goes through the three-argument overload, so it ends in bind rather than in the two-argument
    // inflate.
    return inflate(inflater, null, false);
  }

  public static UnversalCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching is done just below.
    View root = inflater.inflate(R.layout.unversal_card_view, parent, false);
    // The root is added before bind, so a bind failure leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the same ten checks as the two-argument inflate, on a root that has already been
   * inflated.
   */
  public static UnversalCardViewBinding bind(View root) {
    int id;
    missingId: {
      // As in the two-argument inflate, the literal id in each lookup must stay equal to the id
      // assigned here.
      id = R.id.backgrounTemp;
      ImageView backgrounTemp = (ImageView) ViewBindings.findChildViewById(root, R.id.backgrounTemp);
      if (backgrounTemp == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_image_for_online_conversion;
      ImageView cardImageForOnlineConversion = (ImageView) ViewBindings.findChildViewById(root, R.id.card_image_for_online_conversion);
      if (cardImageForOnlineConversion == null) {
        break missingId;
      }

      id = R.id.card_name_for_online_conversion_result;
      TextView cardNameForOnlineConversionResult = (TextView) ViewBindings.findChildViewById(root, R.id.card_name_for_online_conversion_result);
      if (cardNameForOnlineConversionResult == null) {
        break missingId;
      }

      id = R.id.contener_view;
      ConstraintLayout contenerView = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.contener_view);
      if (contenerView == null) {
        break missingId;
      }

      id = R.id.error1;
      ImageView error1 = (ImageView) ViewBindings.findChildViewById(root, R.id.error1);
      if (error1 == null) {
        break missingId;
      }

      id = R.id.error2;
      TextView error2 = (TextView) ViewBindings.findChildViewById(root, R.id.error2);
      if (error2 == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = (LinearLayout) ViewBindings.findChildViewById(root, R.id.lay);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lotti_card;
      LottieAnimationView lottiCard = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.lotti_card);
      if (lottiCard == null) {
        break missingId;
      }

      id = R.id.summa_for_online_conversion;
      TextView summaForOnlineConversion = (TextView) ViewBindings.findChildViewById(root, R.id.summa_for_online_conversion);
      if (summaForOnlineConversion == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's top element.
      return new UnversalCardViewBinding((ConstraintLayout) root, backgrounTemp, cardImageForOnlineConversion, cardNameForOnlineConversionResult, error1, error2, lottiCard, summaForOnlineConversion);
    }
    // id names the first of the ten lookups that returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
