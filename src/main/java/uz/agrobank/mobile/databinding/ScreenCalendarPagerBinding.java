/*
 * Inflates screen_calendar_pager and keeps its RecyclerView, clickable TextView and TabLayout in
 * final fields. Both inflate overloads inflate the layout without attaching it, add the root to
 * the parent when asked, and then pass it to bind. bind looks up each required child in a fixed
 * order and throws NullPointerException naming the first id it cannot find.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uz.agrobank.mobile.R;
import androidx.viewbinding.ViewBindings;

public final class ScreenCalendarPagerBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView calendarList;

  public final android.widget.TextView calendarCardButton;

  public final com.google.android.material.tabs.TabLayout calendarTypeTabs;

  public ScreenCalendarPagerBinding(ConstraintLayout rootView, RecyclerView calendarList,
      android.widget.TextView calendarCardButton, com.google.android.material.tabs.TabLayout calendarTypeTabs) {
    this.rootLayout = rootView;
    this.calendarList = calendarList;
    this.calendarCardButton = calendarCardButton;
    this.calendarTypeTabs = calendarTypeTabs;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static ScreenCalendarPagerBinding inflate(LayoutInflater inflater) {
    // A null parent is allowed here because attachToParent is false, so parent.addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  public static ScreenCalendarPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the inflated root itself, which is what
    // bind casts; attaching is done by hand below.
    View root = inflater.inflate(R.layout.screen_calendar_pager, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScreenCalendarPagerBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first child that
    // was not found.
    missingId: {
      id = R.id.calendar_list;
      RecyclerView calendarList = ViewBindings.findChildViewById(rootView, id);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.calendar_card_button;
      android.widget.TextView calendarCardButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarCardButton == null) {
        break missingId;
      }

      id = R.id.calendar_type_tabs;
      com.google.android.material.tabs.TabLayout calendarTypeTabs = ViewBindings.findChildViewById(rootView, id);
      if (calendarTypeTabs == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ScreenCalendarPagerBinding((ConstraintLayout) rootView, calendarList, calendarCardButton, calendarTypeTabs);
    }
    // getResourceName turns the numeric id back into its full resource name for the message, e.g.
    // one ending in calendar_type_tabs when only the tabs are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
