package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.keys.ViewFinder;

import com.airbnb.lottie.LottieAnimationView;

import uz.agrobank.mobile.R;
import uz.agrobank.mobile.R.ViewIds;

/**
 * Binds a card view: images, name, amount, error icon and text, and a Lottie animation.
 */
public final class UnversalCardViewBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView backgroundImage;

  public final ImageView cardImage;

  public final TextView cardNameText;

  public final ImageView errorIcon;

  public final TextView errorText;

  public final LottieAnimationView cardAnimation;

  public final TextView summaText;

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
   * Inflates unversal_card_view without attaching it; the caller must add the returned root
   * itself.
   */
  public static UnversalCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.unversal_card_view, parent, false);
    int id;
    // Ten ids are checked in this order; the first null one is the one reported.
    missingId: {
      id = ViewIds.backgrounTemp;
      ImageView backgrounTemp = (ImageView) ViewFinder.findChildViewById(ViewIds.backgrounTemp, root);
      if (backgrounTemp == null) {
        break missingId;
      }

      // card, contener_view and lay are checked for presence only and are not stored.
      id = ViewIds.card;
      ConstraintLayout card = (ConstraintLayout) ViewFinder.findChildViewById(ViewIds.card, root);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.card_image_for_online_conversion;
      ImageView cardImageForOnlineConversion = (ImageView) ViewFinder.findChildViewById(ViewIds.card_image_for_online_conversion, root);
      if (cardImageForOnlineConversion == null) {
        break missingId;
      }

      id = ViewIds.card_name_for_online_conversion_result;
      TextView cardNameForOnlineConversionResult = (TextView) ViewFinder.findChildViewById(ViewIds.card_name_for_online_conversion_result, root);
      if (cardNameForOnlineConversionResult == null) {
        break missingId;
      }

      id = ViewIds.contener_view;
      ConstraintLayout contenerView = (ConstraintLayout) ViewFinder.findChildViewById(ViewIds.contener_view, root);
      if (contenerView == null) {
        break missingId;
      }

      id = ViewIds.error1;
      ImageView error1 = (ImageView) ViewFinder.findChildViewById(ViewIds.error1, root);
      if (error1 == null) {
        break missingId;
      }

      id = ViewIds.error2;
      TextView error2 = (TextView) ViewFinder.findChildViewById(ViewIds.error2, root);
      if (error2 == null) {
        break missingId;
      }

      id = ViewIds.lay;
      LinearLayout lay = (LinearLayout) ViewFinder.findChildViewById(ViewIds.lay, root);
      if (lay == null) {
        break missingId;
      }

      id = ViewIds.lotti_card;
      LottieAnimationView lottiCard = (LottieAnimationView) ViewFinder.findChildViewById(ViewIds.lotti_card, root);
      if (lottiCard == null) {
        break missingId;
      }

      id = ViewIds.summa_for_online_conversion;
      TextView summaForOnlineConversion = (TextView) ViewFinder.findChildViewById(ViewIds.summa_for_online_conversion, root);
      if (summaForOnlineConversion == null) {
        break missingId;
      }

      // error1 and error2 become errorIcon and errorText; the root must be a ConstraintLayout for
      // the cast.
      return new UnversalCardViewBinding((ConstraintLayout) root, backgrounTemp, cardImageForOnlineConversion, cardNameForOnlineConversionResult, error1, error2, lottiCard, summaForOnlineConversion);
    }
    // Reached only via a break, so id is the id whose lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
