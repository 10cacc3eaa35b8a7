package uz.agrobank.mobile.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

/**
 * Binds a card list sheet; only the root and page indicator are kept as fields.
 */
public final class SheetCardListItemBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final PageIndicatorView pageIndicator;

  /**
   * The pager and the button parameters are accepted but not stored in any field.
   */
  public SheetCardListItemBinding(ConstraintLayout rootView,
      PageIndicatorView pageIndicator, ViewPager2 pager,
      Button nextCardPayButton) {
    this.rootLayout = rootView;
    this.pageIndicator = pageIndicator;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
