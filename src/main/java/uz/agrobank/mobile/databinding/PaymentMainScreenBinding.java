package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import uz.agrobank.mobile.R;

/**
 * Binds payment_main_screen: the payments item's page. No first-commit code names a view of it
 * (its tabs and entries are not in the tree), so it holds the root only.
 */
public final class PaymentMainScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public PaymentMainScreenBinding(LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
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
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PaymentMainScreenBinding((LinearLayout) rootView);
  }
}
