package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import uz.agrobank.mobile.R;

/**
 * Binds qr_and_bar_code_screen: the merchant payments' entry. No first-commit code names a view of it
 * but its back key (app/click/ScreenClickListener kind 22, not in the build), so it holds the root only.
 */
public final class QrAndBarCodeScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public QrAndBarCodeScreenBinding(LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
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
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new QrAndBarCodeScreenBinding((LinearLayout) rootView);
  }
}
