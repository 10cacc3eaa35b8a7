/*
 * Binds the item_payment_for_mobile_operators_widget layout. Many of its views come in pairs, one
 * plain and one with a P2p suffix: input layouts, edit texts, scan, contact and remove images, and
 * type labels. inflate creates the view tree and calls bind, which checks twenty IDs in order.
 * bind either builds the binding with twenty-one field references, the root filling two of them,
 * or throws NullPointerException naming the first missing ID. Some field names do not match their
 * layout IDs, so the mapping from ID to field is fixed only in bind. getC and getO return two of
 * the fields under other static types.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import uz.agrobank.mobile.R;

public final class ItemPaymentForMobileOperatorsWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a LinearLayoutCompat here, while the other widget bindings type animation_layout as
   * ConstraintLayout or LinearLayout. Code shared across bindings therefore cannot assume one type
   * for animationLayout.
   */
  @NonNull
  public final LinearLayoutCompat animationLayout;

  @NonNull
  public final LinearLayout lP2p;

  /**
   * The same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout constraintCard1;

  @NonNull
  public final ImageView minusImg;

  @NonNull
  public final LinearLayout p2pEdit;

  /**
   * Bound from pay_screen_personal_number_edit_text, so the field name differs from the ID. Its
   * P2p counterpart below keeps the name derived from its ID.
   */
  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText payScreenPersonalNumberEditTextP2p;

  @NonNull
  public final ImageView payentScreenContactButton;

  @NonNull
  public final ImageView payentScreenContactTransButton;

  @NonNull
  public final ImageView paymentScan;

  @NonNull
  public final ImageView paymentScanP2p;

  @NonNull
  public final ImageView paymentScreenContactButtonP2p;

  @NonNull
  public final TextInputLayout payscreenInputlayout;

  @NonNull
  public final TextInputLayout payscreenInputlayoutP2p;

  @NonNull
  public final LinearLayout phoneEdit;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final ImageView removeBtn;

  @NonNull
  public final ImageView removeBtnP2p;

  @NonNull
  public final TextView typeP2p;

  @NonNull
  public final TextView typePayment;

  public ItemPaymentForMobileOperatorsWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat animationLayout,
      @NonNull LinearLayout lP2p,
      @NonNull ConstraintLayout constraintCard1,
      @NonNull ImageView minusImg,
      @NonNull LinearLayout p2pEdit,
      @NonNull TextInputEditText phoneInput,
      @NonNull TextInputEditText payScreenPersonalNumberEditTextP2p,
      @NonNull ImageView payentScreenContactButton,
      @NonNull ImageView payentScreenContactTransButton,
      @NonNull ImageView paymentScan,
      @NonNull ImageView paymentScanP2p,
      @NonNull ImageView paymentScreenContactButtonP2p,
      @NonNull TextInputLayout payscreenInputlayout,
      @NonNull TextInputLayout payscreenInputlayoutP2p,
      @NonNull LinearLayout phoneEdit,
      @NonNull LinearLayout phoneNumberLayout,
      @NonNull ImageView removeBtn,
      @NonNull ImageView removeBtnP2p,
      @NonNull TextView typeP2p,
      @NonNull TextView typePayment) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.lP2p = lP2p;
    this.constraintCard1 = constraintCard1;
    this.minusImg = minusImg;
    this.p2pEdit = p2pEdit;
    this.phoneInput = phoneInput;
    this.payScreenPersonalNumberEditTextP2p = payScreenPersonalNumberEditTextP2p;
    this.payentScreenContactButton = payentScreenContactButton;
    this.payentScreenContactTransButton = payentScreenContactTransButton;
    this.paymentScan = paymentScan;
    this.paymentScanP2p = paymentScanP2p;
    this.paymentScreenContactButtonP2p = paymentScreenContactButtonP2p;
    this.payscreenInputlayout = payscreenInputlayout;
    this.payscreenInputlayoutP2p = payscreenInputlayoutP2p;
    this.phoneEdit = phoneEdit;
    this.phoneNumberLayout = phoneNumberLayout;
    this.removeBtn = removeBtn;
    this.removeBtnP2p = removeBtnP2p;
    this.typeP2p = typeP2p;
    this.typePayment = typePayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentForMobileOperatorsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentForMobileOperatorsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. If attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_payment_for_mobile_operators_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentForMobileOperatorsWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id first, so breaking out of this labelled block always leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.animation_layout;
      LinearLayoutCompat animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.l_p2p;
      LinearLayout lP2p = ViewBindings.findChildViewById(rootView, id);
      if (lP2p == null) {
        break missingId;
      }

      id = R.id.minus_img;
      ImageView minusImg = ViewBindings.findChildViewById(rootView, id);
      if (minusImg == null) {
        break missingId;
      }

      id = R.id.p2p_edit;
      LinearLayout p2pEdit = ViewBindings.findChildViewById(rootView, id);
      if (p2pEdit == null) {
        break missingId;
      }

      id = R.id.pay_screen_personal_number_edit_text;
      // findChildViewById is generic. If the view under this ID exists but is not a
      // TextInputEditText, this assignment throws ClassCastException rather than reaching the null
      // check.
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.pay_screen_personal_number_edit_text_p2p;
      TextInputEditText payScreenPersonalNumberEditTextP2p = ViewBindings.findChildViewById(rootView, id);
      if (payScreenPersonalNumberEditTextP2p == null) {
        break missingId;
      }

      id = R.id.payent_screen_contact_button;
      ImageView payentScreenContactButton = ViewBindings.findChildViewById(rootView, id);
      if (payentScreenContactButton == null) {
        break missingId;
      }

      id = R.id.payent_screen_contact_trans_button;
      ImageView payentScreenContactTransButton = ViewBindings.findChildViewById(rootView, id);
      if (payentScreenContactTransButton == null) {
        break missingId;
      }

      id = R.id.payment_scan;
      ImageView paymentScan = ViewBindings.findChildViewById(rootView, id);
      if (paymentScan == null) {
        break missingId;
      }

      id = R.id.payment_scan_p2p;
      ImageView paymentScanP2p = ViewBindings.findChildViewById(rootView, id);
      if (paymentScanP2p == null) {
        break missingId;
      }

      id = R.id.payment_screen_contact_button_p2p;
      ImageView paymentScreenContactButtonP2p = ViewBindings.findChildViewById(rootView, id);
      if (paymentScreenContactButtonP2p == null) {
        break missingId;
      }

      id = R.id.payscreen_inputlayout;
      TextInputLayout payscreenInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (payscreenInputlayout == null) {
        break missingId;
      }

      id = R.id.payscreen_inputlayout_p2p;
      TextInputLayout payscreenInputlayoutP2p = ViewBindings.findChildViewById(rootView, id);
      if (payscreenInputlayoutP2p == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      LinearLayout phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      LinearLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      ImageView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.remove_btn_p2p;
      ImageView removeBtnP2p = ViewBindings.findChildViewById(rootView, id);
      if (removeBtnP2p == null) {
        break missingId;
      }

      id = R.id.touch_view;
      // touch_view must be present but is not stored in any field.
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.type_p2p;
      TextView typeP2p = ViewBindings.findChildViewById(rootView, id);
      if (typeP2p == null) {
        break missingId;
      }

      id = R.id.type_payment;
      TextView typePayment = ViewBindings.findChildViewById(rootView, id);
      if (typePayment == null) {
        break missingId;
      }

      // Twenty-one arguments in constructor order, with rootView cast to ConstraintLayout and
      // passed twice. The cast throws ClassCastException for a root of another type.
      return new ItemPaymentForMobileOperatorsWidgetBinding((ConstraintLayout) rootView, animationLayout, lP2p, (ConstraintLayout) rootView, minusImg, p2pEdit, phoneInput, payScreenPersonalNumberEditTextP2p, payentScreenContactButton, payentScreenContactTransButton, paymentScan, paymentScanP2p, paymentScreenContactButtonP2p, payscreenInputlayout, payscreenInputlayoutP2p, phoneEdit, phoneNumberLayout, removeBtn, removeBtnP2p, typeP2p, typePayment);
    }
    // For example, if remove_btn_p2p were absent, every earlier lookup would have passed and the
    // message would end in :id/remove_btn_p2p.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Returns the phoneEdit field, the LinearLayout bound from phone_edit, typed as a plain View.
   */
  public View getC() { return phoneEdit; }
  /**
   * Returns the same payscreenInputlayout instance as the public field, so changes made through
   * either reference affect one view.
   */
  public TextInputLayout getO() { return payscreenInputlayout; }
}
