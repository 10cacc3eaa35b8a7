/*
 * Holds typed references to the views of the payment_succes_and_error_dialg_item2 layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate that layout and then check, in a
 * fixed order, that fourteen child ids exist. The overload that takes a parent hands this work to
 * bind, while the one-argument overload repeats the same checks inline. Ten found children become
 * public fields next to the root. The other four (botto_cons, dialog_logo, first and list_card)
 * are looked up only as a check, so a layout without them throws as well. A missing id ends in a
 * NullPointerException naming that resource, so a caller gets either a complete binding or none.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;
import android.view.ViewGroup;

public final class PaymentSuccesAndErrorDialgItem2Binding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. The factories cast the inflated root to
   * ConstraintLayout, so a root of another type throws ClassCastException before any binding
   * exists.
   */
  public final ConstraintLayout rootView;

  public final TextView checkSumText;

  /**
   * Filled from the view with id dismiss_dialog_item, not from an id spelled like this field.
   */
  public final ImageView dismissDialogImage;

  /**
   * Filled from the LinearLayout with id download_pdf.
   */
  public final LinearLayout downloadPdfLayout;

  /**
   * Filled from the ImageView with id fiscalCheck.
   */
  public final ImageView fiscalCheckImage;

  /**
   * Filled from the ImageView with id qr_image_id.
   */
  public final ImageView qrImage;

  /**
   * Filled from the ImageView with id repeat_payment.
   */
  public final ImageView repeatPaymentImage;

  public final RecyclerView rvList;

  public final ImageView shareAllImage;

  public final ImageView sharePochtaImage;

  /**
   * Filled from the TextView with id succes_text.
   */
  public final TextView successText;

  /**
   * Stores each argument as given and does no null checks of its own, which is why every factory
   * verifies each lookup before calling it.
   */
  public PaymentSuccesAndErrorDialgItem2Binding(ConstraintLayout rootView,
      TextView checkSumText, ImageView dismissDialogImage,
      LinearLayout downloadPdfLayout, ImageView fiscalCheckImage,
      ImageView qrImage, ImageView repeatPaymentImage,
      RecyclerView rvList, ImageView shareAllImage,
      ImageView sharePochtaImage, TextView successText) {
    this.rootView = rootView;
    this.checkSumText = checkSumText;
    this.dismissDialogImage = dismissDialogImage;
    this.downloadPdfLayout = downloadPdfLayout;
    this.fiscalCheckImage = fiscalCheckImage;
    this.qrImage = qrImage;
    this.repeatPaymentImage = repeatPaymentImage;
    this.rvList = rvList;
    this.shareAllImage = shareAllImage;
    this.sharePochtaImage = sharePochtaImage;
    this.successText = successText;
  }

  @Override
  public final View getRoot() {
    // Returns the ConstraintLayout passed to the constructor, which contains every bound child.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and the view is not attached anywhere.
   */
  public static PaymentSuccesAndErrorDialgItem2Binding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.payment_succes_and_error_dialg_item2, null, false);
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The checks stop at the first absent view. For example, if both dialog_logo and first are
      // missing, the exception names dialog_logo and first is never looked up.
      id = R.id.botto_cons;
      LinearLayout bottoCons = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.download_pdf;
      LinearLayout downloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdf == null) {
        break missingId;
      }

      id = R.id.first;
      NestedScrollView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fiscalCheck;
      ImageView fiscalCheck = ViewBindings.findChildViewById(rootView, id);
      if (fiscalCheck == null) {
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

      id = R.id.repeat_payment;
      ImageView repeatPayment = ViewBindings.findChildViewById(rootView, id);
      if (repeatPayment == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      // Reached only when all fourteen lookups found a view. The four views that were only checked
      // are dropped here.
      return new PaymentSuccesAndErrorDialgItem2Binding((ConstraintLayout) rootView, checkSumText,
          dismissDialogItem, downloadPdf, fiscalCheck, qrImageId, repeatPayment, rvList,
          shareAllImage, sharePochtaImage, succesText);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes parent to inflate so the root gets layout params from it, but always with false. The
   * view is added to parent here only when attachToParent is true, and in that case parent must be
   * non-null.
   */
  public static PaymentSuccesAndErrorDialgItem2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_succes_and_error_dialg_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws, the new view is already inside parent.
    return bind(root);
  }

  /**
   * Wraps a view already inflated from this layout, running the same fourteen checks. rootView
   * must be that layout's ConstraintLayout root.
   */
  public static PaymentSuccesAndErrorDialgItem2Binding bind(View rootView) {
    int id;
    missingId: {
      // If check_sum_text is absent, id still holds R.id.check_sum_text when the break lands, so
      // the exception message names that entry.
      id = R.id.botto_cons;
      LinearLayout bottoCons = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.download_pdf;
      LinearLayout downloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdf == null) {
        break missingId;
      }

      id = R.id.first;
      NestedScrollView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fiscalCheck;
      ImageView fiscalCheck = ViewBindings.findChildViewById(rootView, id);
      if (fiscalCheck == null) {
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

      id = R.id.repeat_payment;
      ImageView repeatPayment = ViewBindings.findChildViewById(rootView, id);
      if (repeatPayment == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      return new PaymentSuccesAndErrorDialgItem2Binding((ConstraintLayout) rootView, checkSumText,
          dismissDialogItem, downloadPdf, fiscalCheck, qrImageId, repeatPayment, rvList,
          shareAllImage, sharePochtaImage, succesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
