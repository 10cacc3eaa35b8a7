/*
 * Gives typed access to the views of the payment_succes_and_error_dialg_item layout, whose root is
 * a CardView. Each factory looks up eighteen child ids in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that carries its resource name. Thirteen of the found
 * views become public fields: a ConstraintLayout, the check-sum, success and QR views, the dismiss
 * image and four pairs of number and text labels. The other five, among them the replay and share
 * images, only have to exist. The inflate that takes a parent defers to bind, while the parentless
 * inflate repeats the checks itself.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;
import android.view.ViewGroup;

public final class PaymentSuccesAndErrorDialgItemBinding implements ViewBinding {
  /**
   * Top view of the layout. The factories cast the inflated root to CardView, so binding a view
   * whose root is not a CardView throws ClassCastException.
   */
  public final CardView rootView;

  /**
   * Filled from the botto_cons ConstraintLayout, which the constructor receives through its
   * parameter named layout.
   */
  public final ConstraintLayout bottoCons;

  public final TextView checkSumText;

  /**
   * Holds the view with id dismiss_dialog_item. The constructor receives it as dismissDialogImage.
   */
  public final ImageView dismissDialogItem;

  /**
   * Filled from the ImageView with id qr_image_id.
   */
  public final ImageView qrImage;

  /**
   * Filled from the TextView with id succes_text.
   */
  public final TextView successText;

  /**
   * The four usligiNumber fields take usligi_number_id_1 to usligi_number_id_4 in matching order,
   * so field n always comes from id n.
   */
  public final TextView usligiNumber1;

  public final TextView usligiNumber2;

  public final TextView usligiNumber3;

  public final TextView usligiNumber4;

  /**
   * The four usligiText fields come from the ids spelled uslugi_text_id_1 to uslugi_text_id_4,
   * again pairing 1 with 1 through 4 with 4.
   */
  public final TextView usligiText1;

  public final TextView usligiText2;

  public final TextView usligiText3;

  public final TextView usligiText4;

  /**
   * Arguments are positional and follow the field order above. Because many neighbours share the
   * type TextView, swapping two of them would still compile and silently bind the wrong label.
   */
  public PaymentSuccesAndErrorDialgItemBinding(CardView rootView,
      ConstraintLayout layout, TextView checkSumText,
      ImageView dismissDialogImage, ImageView qrImage,
      TextView successText, TextView usligiNumber1,
      TextView usligiNumber2, TextView usligiNumber3,
      TextView usligiNumber4, TextView usligiText1,
      TextView usligiText2, TextView usligiText3, TextView usligiText4) {
    this.rootView = rootView;
    this.bottoCons = layout;
    this.checkSumText = checkSumText;
    this.dismissDialogItem = dismissDialogImage;
    this.qrImage = qrImage;
    this.successText = successText;
    this.usligiNumber1 = usligiNumber1;
    this.usligiNumber2 = usligiNumber2;
    this.usligiNumber3 = usligiNumber3;
    this.usligiNumber4 = usligiNumber4;
    this.usligiText1 = usligiText1;
    this.usligiText2 = usligiText2;
    this.usligiText3 = usligiText3;
    this.usligiText4 = usligiText4;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PaymentSuccesAndErrorDialgItemBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the CardView root's layout_ attributes are not applied as layout
    // params and nothing is attached.
    View rootView = inflater.inflate(R.layout.payment_succes_and_error_dialg_item, null, false);
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Lookups stop at the first absent id. For example, with replay_image missing, none of the
      // number or text ids is tried and the message names replay_image.
      id = R.id.botto_cons;
      ConstraintLayout bottoCons = ViewBindings.findChildViewById(rootView, id);
      if (bottoCons == null) {
        break missingId;
      }

      id = R.id.check_sum_text;
      TextView checkSumText = ViewBindings.findChildViewById(rootView, id);
      if (checkSumText == null) {
        break missingId;
      }

      id = R.id.dialog_logo;
      ImageView dialogLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogLogo == null) {
        break missingId;
      }

      id = R.id.dismiss_dialog_item;
      ImageView dismissDialogItem = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialogItem == null) {
        break missingId;
      }

      // list_card is a CardView under the CardView root. It is required to exist but is not kept.
      id = R.id.list_card;
      CardView listCard = ViewBindings.findChildViewById(rootView, id);
      if (listCard == null) {
        break missingId;
      }

      id = R.id.qr_image_id;
      ImageView qrImageId = ViewBindings.findChildViewById(rootView, id);
      if (qrImageId == null) {
        break missingId;
      }

      id = R.id.replay_image;
      ImageView replayImage = ViewBindings.findChildViewById(rootView, id);
      if (replayImage == null) {
        break missingId;
      }

      id = R.id.share_all_image;
      ImageView shareAllImage = ViewBindings.findChildViewById(rootView, id);
      if (shareAllImage == null) {
        break missingId;
      }

      id = R.id.share_pochta_image;
      ImageView sharePochtaImage = ViewBindings.findChildViewById(rootView, id);
      if (sharePochtaImage == null) {
        break missingId;
      }

      id = R.id.succes_text;
      TextView succesText = ViewBindings.findChildViewById(rootView, id);
      if (succesText == null) {
        break missingId;
      }

      id = R.id.usligi_number_id_1;
      TextView usligiNumberId1 = ViewBindings.findChildViewById(rootView, id);
      if (usligiNumberId1 == null) {
        break missingId;
      }

      id = R.id.usligi_number_id_2;
      TextView usligiNumberId2 = ViewBindings.findChildViewById(rootView, id);
      if (usligiNumberId2 == null) {
        break missingId;
      }

      id = R.id.usligi_number_id_3;
      TextView usligiNumberId3 = ViewBindings.findChildViewById(rootView, id);
      if (usligiNumberId3 == null) {
        break missingId;
      }

      id = R.id.usligi_number_id_4;
      TextView usligiNumberId4 = ViewBindings.findChildViewById(rootView, id);
      if (usligiNumberId4 == null) {
        break missingId;
      }

      id = R.id.uslugi_text_id_1;
      TextView usliguiTextId1 = ViewBindings.findChildViewById(rootView, id);
      if (usliguiTextId1 == null) {
        break missingId;
      }

      id = R.id.uslugi_text_id_2;
      TextView usliguiTextId2 = ViewBindings.findChildViewById(rootView, id);
      if (usliguiTextId2 == null) {
        break missingId;
      }

      id = R.id.uslugi_text_id_3;
      TextView usliguiTextId3 = ViewBindings.findChildViewById(rootView, id);
      if (usliguiTextId3 == null) {
        break missingId;
      }

      id = R.id.uslugi_text_id_4;
      TextView usliguiTextId4 = ViewBindings.findChildViewById(rootView, id);
      if (usliguiTextId4 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. dialogLogo, listCard, replayImage,
      // shareAllImage and sharePochtaImage are dropped here.
      return new PaymentSuccesAndErrorDialgItemBinding((CardView) rootView, bottoCons, checkSumText,
          dismissDialogItem, qrImageId, succesText, usligiNumberId1, usligiNumberId2,
          usligiNumberId3, usligiNumberId4, usliguiTextId1, usliguiTextId2, usliguiTextId3,
          usliguiTextId4);
    }
    // getResourceName turns the failing int id back into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates against parent for layout params but always with false, then adds the view itself
   * when attachToParent is true. In that case parent must be non-null.
   */
  public static PaymentSuccesAndErrorDialgItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_succes_and_error_dialg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent before bind runs, so a failed check leaves it attached when
    // the exception propagates.
    return bind(root);
  }

  /**
   * Wraps a view already inflated from this layout with the same eighteen checks. rootView must be
   * the layout's CardView root.
   */
  public static PaymentSuccesAndErrorDialgItemBinding bind(View rootView) {
    int id;
    missingId: {
      // If botto_cons is absent, the very first break leaves id equal to R.id.botto_cons, and that
      // is the name reported.
      id = R.id.botto_cons;
      ConstraintLayout bottoCons = ViewBindings.findChildViewById(rootView, id);
      if (bottoCons == null) {
        break missingId;
      }

      id = R.id.check_sum_text;
      TextView checkSumText = ViewBindings.findChildViewById(rootView, id);
      if (checkSumText == null) {
        break missingId;
      }

      id = R.id.dialog_logo;
      ImageView dialogLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogLogo == null) {
        break missingId;
      }

      id = R.id.dismiss_dialog_item;
      ImageView dismissDialogItem = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialogItem == null) {
        break missingId;
      }

      id = R.id.list_card;
      CardView listCard = ViewBindings.findChildViewById(rootView, id);
      if (listCard == null) {
        break missingId;
      }

      id = R.id.qr_image_id;
      ImageView qrImageId = ViewBindings.findChildViewById(rootView, id);
      if (qrImageId == null) {
        break missingId;
      }

      id = R.id.replay_image;
      ImageView replayImage = ViewBindings.findChildViewById(rootView, id);
      if (replayImage == null) {
        break missingId;
      }

      id = R.id.share_all_image;
      ImageView shareAllImage = ViewBindings.findChildViewById(rootView, id);
      if (shareAllImage == null) {
        break missingId;
      }

      id = R.id.share_pochta_image;
      ImageView sharePochtaImage = ViewBindings.findChildViewById(rootView, id);
      if (sharePochtaImage == null) {
        break missingId;
      }

      id = R.id.succes_text;
      TextView succesText = ViewBindings.findChildViewById(rootView, id);
      if (succesText == null) {
        break missingId;
      }

      id = R.id.usligi_number_id_1;
      TextView usligiNumberId1 = ViewBindings.findChildViewById(rootView, id);
      if (usligiNumberId1 == null) {
        break missingId;
      }

      id = R.id.usligi_number_id_2;
      TextView usligiNumberId2 = ViewBindings.findChildViewById(rootView, id);
      if (usligiNumberId2 == null) {
        break missingId;
      }

      id = R.id.usligi_number_id_3;
      TextView usligiNumberId3 = ViewBindings.findChildViewById(rootView, id);
      if (usligiNumberId3 == null) {
        break missingId;
      }

      id = R.id.usligi_number_id_4;
      TextView usligiNumberId4 = ViewBindings.findChildViewById(rootView, id);
      if (usligiNumberId4 == null) {
        break missingId;
      }

      // The text lookups come after all four number lookups, so a missing number id is always
      // reported before a missing text id.
      id = R.id.uslugi_text_id_1;
      TextView usliguiTextId1 = ViewBindings.findChildViewById(rootView, id);
      if (usliguiTextId1 == null) {
        break missingId;
      }

      id = R.id.uslugi_text_id_2;
      TextView usliguiTextId2 = ViewBindings.findChildViewById(rootView, id);
      if (usliguiTextId2 == null) {
        break missingId;
      }

      id = R.id.uslugi_text_id_3;
      TextView usliguiTextId3 = ViewBindings.findChildViewById(rootView, id);
      if (usliguiTextId3 == null) {
        break missingId;
      }

      id = R.id.uslugi_text_id_4;
      TextView usliguiTextId4 = ViewBindings.findChildViewById(rootView, id);
      if (usliguiTextId4 == null) {
        break missingId;
      }

      return new PaymentSuccesAndErrorDialgItemBinding((CardView) rootView, bottoCons, checkSumText,
          dismissDialogItem, qrImageId, succesText, usligiNumberId1, usligiNumberId2,
          usligiNumberId3, usligiNumberId4, usliguiTextId1, usliguiTextId2, usliguiTextId3,
          usliguiTextId4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
