package uz.agrobank.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.keys.ViewFinder;

import com.rd.PageIndicatorView;

import uz.agrobank.mobile.R.ViewIds;

/**
 * Binds a card pager: a ViewPager2 with its page indicator under a ConstraintLayout root.
 */
public final class UniversalCardVpBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final PageIndicatorView pageIndicator;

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

  /**
   * Binds an already inflated view; rootView must be a ConstraintLayout containing all three ids.
   */
  public static UniversalCardVpBinding bind(View rootView) {
    int id;
    missingId: {
      // This text view is required to exist but is not kept in the binding.
      id = ViewIds.card_c_pay_screen;
      TextView cardCPayScreen = (TextView) ViewFinder.findChildViewById(ViewIds.card_c_pay_screen, rootView);
      if (cardCPayScreen == null) {
        break missingId;
      }

      id = ViewIds.pager_indicator;
      PageIndicatorView pageIndicator = (PageIndicatorView) ViewFinder.findChildViewById(ViewIds.pager_indicator, rootView);
      if (pageIndicator == null) {
        break missingId;
      }

      id = ViewIds.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(ViewIds.view_pager, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the given view is not a
      // ConstraintLayout.
      return new UniversalCardVpBinding((ConstraintLayout) rootView, pageIndicator, viewPager);
    }
    // Names the first id whose lookup returned null, in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
