package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a calendar screen: the root layout and the RecyclerView that lists calendar entries.
 */
public final class ScreenCalendarPagerBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView calendarList;

  public ScreenCalendarPagerBinding(ConstraintLayout rootView, RecyclerView calendarList) {
    this.rootLayout = rootView;
    this.calendarList = calendarList;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
