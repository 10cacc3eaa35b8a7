/*
 * Binds the item_agro_pay_widget layout, whose views include two floating QR buttons, a payment
 * button, an AppCompatButton and an image. inflate performs nine lookups in a fixed order and
 * stops at the first absent view with a NullPointerException naming its ID. Otherwise it wraps
 * seven of the found views together with the root. The root ConstraintLayout is stored twice, as
 * root and as container.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.agrobank.mobile.R;
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain.TouchView;

import androidx.viewbinding.ViewBindings;

public final class ItemSolbeFenWidgetBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatButton solbeFenButton;

  public final ConstraintLayout animateLayout;

  /**
   * Not a child view: inflate passes the root itself here, so container and root are the same
   * object.
   */
  public final ConstraintLayout container;

  public final FloatingActionButton qrButton;

  public final FloatingActionButton qrButton2;

  public final Button paymentButton;

  public final ImageView minusImage;

  public ItemSolbeFenWidgetBinding(ConstraintLayout rootView,
      AppCompatButton solbeFenButton, ConstraintLayout animateLayout,
      ConstraintLayout container, FloatingActionButton qrButton,
      FloatingActionButton qrButton2, Button paymentButton,
      ImageView minusImage) {
    this.root = rootView;
    this.solbeFenButton = solbeFenButton;
    this.animateLayout = animateLayout;
    this.container = container;
    this.qrButton = qrButton;
    this.qrButton2 = qrButton2;
    this.paymentButton = paymentButton;
    this.minusImage = minusImage;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ItemSolbeFenWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates item_agro_pay_widget unattached; with attachToParent true the root is added to
    // parent afterwards, which throws if parent is null.
    View rootView = inflater.inflate(R.layout.item_agro_pay_widget, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Records the lookup in progress so the throw below names the first view not found.
    int id;
    missingId: {
      id = R.id.solbefen;
      AppCompatButton solbefen = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.solbefen);
      if (solbefen == null) {
        break missingId;
      }

      id = R.id.animate_layout;
      ConstraintLayout animateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.animate_layout);
      if (animateLayout == null) {
        break missingId;
      }

      id = R.id.layout2;
      // layout2, payment_layout and touch_view must exist, but none of them is kept in the
      // binding.
      LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout2);
      if (layout2 == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException even if later views are missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.main_screen_qr;
      FloatingActionButton mainScreenQr = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.main_screen_qr);
      if (mainScreenQr == null) {
        break missingId;
      }

      id = R.id.main_screen_qr2;
      FloatingActionButton mainScreenQr2 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.main_screen_qr2);
      if (mainScreenQr2 == null) {
        break missingId;
      }

      id = R.id.mainmenu_payment_button;
      Button mainmenuPaymentButton = (Button) ViewBindings.findChildViewById(rootView, R.id.mainmenu_payment_button);
      if (mainmenuPaymentButton == null) {
        break missingId;
      }

      id = R.id.minus_img;
      ImageView minusImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.minus_img);
      if (minusImg == null) {
        break missingId;
      }

      id = R.id.payment_layout;
      LinearLayout paymentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.payment_layout);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.touch_view;
      // The explicit cast requires the view with ID touch_view to be a TouchView, or a
      // ClassCastException follows.
      TouchView touchView = (TouchView) ViewBindings.findChildViewById(rootView, R.id.touch_view);
      if (touchView == null) {
        break missingId;
      }

      // Arguments follow the constructor order: solbefen becomes solbeFenButton, main_screen_qr
      // and main_screen_qr2 become qrButton and qrButton2, and minus_img becomes minusImage.
      return new ItemSolbeFenWidgetBinding((ConstraintLayout) rootView, solbefen, animateLayout,
          container, mainScreenQr, mainScreenQr2, mainmenuPaymentButton, minusImg);
    }
    // Example: with minus_img absent, the first six lookups succeed, id holds R.id.minus_img, and
    // the message ends in id/minus_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Detached inflation: null parent, and the root is never attached.
   */
  public static ItemSolbeFenWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
