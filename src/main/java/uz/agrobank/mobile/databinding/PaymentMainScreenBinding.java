/*
 * Wraps the payment_main_screen layout: a LinearLayout root and the ViewPager2 inside it, reached
 * through paymentMainPager.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import uz.agrobank.mobile.R;

/**
 * Binds payment_main_screen: the payments item's page, a pager of its two pages (payments, transfers).
 */
public final class PaymentMainScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final ViewPager2 paymentMainPager;

  public PaymentMainScreenBinding(LinearLayout rootLayout, ViewPager2 paymentMainPager) {
    this.rootLayout = rootLayout;
    this.paymentMainPager = paymentMainPager;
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
    // The explicit check makes a null root fail with a message naming rootView rather than at the
    // cast or lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The pager lookup is not checked, so unlike the other bindings bind never reports a missing
    // pager. paymentMainPager holds whatever findViewById returns, which is null when no view
    // carries payment_main_pager.
    return new PaymentMainScreenBinding((LinearLayout) rootView, rootView.findViewById(R.id.payment_main_pager));
  }
}
