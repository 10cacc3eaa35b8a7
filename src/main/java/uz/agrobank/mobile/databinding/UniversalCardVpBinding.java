/*
 * Binds universal_card_vp. inflate builds the root, attaches it on request, and calls bind, which
 * checks card_c_pay_screen, pager_indicator and view_pager in that order. The PageIndicatorView
 * and ViewPager2 are kept in fields, while the TextView is only required to exist. A missing id
 * raises NullPointerException with its resource name.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.rd.PageIndicatorView;

import uz.agrobank.mobile.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class UniversalCardVpBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Bound from pager_indicator.
   */
  public final PageIndicatorView pageIndicator;

  /**
   * Bound from view_pager.
   */
  public final ViewPager2 viewPager;

  public UniversalCardVpBinding(ConstraintLayout rootView,
      PageIndicatorView pageIndicator, ViewPager2 viewPager) {
    this.rootLayout = rootView;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static UniversalCardVpBinding bind(View rootView) {
    int id;
    missingId: {
      // This TextView must be present for bind to return, but no field keeps it.
      id = R.id.card_c_pay_screen;
      // The literal id must match the id assigned above, or the error message will name a
      // different view.
      TextView cardCPayScreen = (TextView) ViewBindings.findChildViewById(rootView, R.id.card_c_pay_screen);
      if (cardCPayScreen == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      PageIndicatorView pageIndicator = (PageIndicatorView) ViewBindings.findChildViewById(rootView, R.id.pager_indicator);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout.
      return new UniversalCardVpBinding((ConstraintLayout) rootView, pageIndicator, viewPager);
    }
    // For example, if only view_pager is absent, id is R.id.view_pager here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static UniversalCardVpBinding inflate(LayoutInflater inflater) {
    // A null parent is allowed because no attach is requested.
    return inflate(inflater, null, false);
  }

  public static UniversalCardVpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the inflated root that bind casts.
    View root = inflater.inflate(R.layout.universal_card_vp, parent, false);
    // The root is added before bind, so a bind failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
