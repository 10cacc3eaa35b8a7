/*
 * Inflates sheet_card_list_item and checks that page_indicator, pager and next_card_pay_button all
 * exist. Only the root and the PageIndicatorView are kept in fields. The inflate overloads attach
 * on request and then call bind. bind stops at the first missing id and throws
 * NullPointerException with its resource name.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uz.agrobank.mobile.R;
import androidx.viewbinding.ViewBindings;

public final class SheetCardListItemBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final PageIndicatorView pageIndicator;

  /**
   * pager and nextCardPayButton are received but not assigned, so callers cannot reach them
   * through this object.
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

  public static SheetCardListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetCardListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the cast in bind sees the layout's own top view.
    View root = inflater.inflate(R.layout.sheet_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetCardListItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.page_indicator;
      // page_indicator is checked first, so if it is absent the message names it even when other
      // views are also missing.
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // The pager must exist for bind to succeed, although no field holds it afterwards.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.next_card_pay_button;
      Button nextCardPayButton = ViewBindings.findChildViewById(rootView, id);
      if (nextCardPayButton == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout for this cast.
      return new SheetCardListItemBinding((ConstraintLayout) rootView, pageIndicator, pager, nextCardPayButton);
    }
    // id still holds the last value set before the failing break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
