package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Button;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * Binds payment_main_screen: the payments menu (payments and transfers tabs, QR, one-time payment, cash by code).
 */
public final class PaymentMainScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final Button paymentsTab;
  public final Button transfersTab;
  public final Button qrButton;
  public final Button qrPaymentButton;
  public final Button oneTimePaymentButton;
  public final Button getCashButton;

  public PaymentMainScreenBinding(LinearLayout rootLayout, Button paymentsTab, Button transfersTab, Button qrButton, Button qrPaymentButton, Button oneTimePaymentButton, Button getCashButton) {
    this.rootLayout = rootLayout;
    this.paymentsTab = paymentsTab;
    this.transfersTab = transfersTab;
    this.qrButton = qrButton;
    this.qrPaymentButton = qrPaymentButton;
    this.oneTimePaymentButton = oneTimePaymentButton;
    this.getCashButton = getCashButton;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static PaymentMainScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaymentMainScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentMainScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.payments_tab;
      Button paymentsTab = ViewBindings.findChildViewById(rootView, id);
      if (paymentsTab == null) {
        break missingId;
      }
      id = R.id.transfers_tab;
      Button transfersTab = ViewBindings.findChildViewById(rootView, id);
      if (transfersTab == null) {
        break missingId;
      }
      id = R.id.qr_button;
      Button qrButton = ViewBindings.findChildViewById(rootView, id);
      if (qrButton == null) {
        break missingId;
      }
      id = R.id.qr_payment_button;
      Button qrPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentButton == null) {
        break missingId;
      }
      id = R.id.one_time_payment_button;
      Button oneTimePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (oneTimePaymentButton == null) {
        break missingId;
      }
      id = R.id.get_cash_button;
      Button getCashButton = ViewBindings.findChildViewById(rootView, id);
      if (getCashButton == null) {
        break missingId;
      }
      return new PaymentMainScreenBinding((LinearLayout) rootView, paymentsTab, transfersTab, qrButton, qrPaymentButton, oneTimePaymentButton, getCashButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
