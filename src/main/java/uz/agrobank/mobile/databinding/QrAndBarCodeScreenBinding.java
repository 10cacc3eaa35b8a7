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
 * Binds qr_and_bar_code_screen: scan a merchant's QR code, or open the issued invoices.
 */
public final class QrAndBarCodeScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final Button scanQrButton;
  public final Button invoicesButton;

  public QrAndBarCodeScreenBinding(LinearLayout rootLayout, Button scanQrButton, Button invoicesButton) {
    this.rootLayout = rootLayout;
    this.scanQrButton = scanQrButton;
    this.invoicesButton = invoicesButton;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static QrAndBarCodeScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static QrAndBarCodeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qr_and_bar_code_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QrAndBarCodeScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.scan_qr_button;
      Button scanQrButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrButton == null) {
        break missingId;
      }
      id = R.id.invoices_button;
      Button invoicesButton = ViewBindings.findChildViewById(rootView, id);
      if (invoicesButton == null) {
        break missingId;
      }
      return new QrAndBarCodeScreenBinding((LinearLayout) rootView, scanQrButton, invoicesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
