/*
 * Wraps the item_history_screen_calendar layout, a ConstraintLayout root with a day text view and
 * an amount text view. inflate builds the tree and passes it to bind. bind checks for a null root,
 * looks up both children, and throws when either is absent; otherwise it returns the binding.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import uz.agrobank.mobile.R;

public final class ItemHistoryScreenCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView calendarDay;

  @NonNull
  public final android.widget.TextView calendarAmount;

  public ItemHistoryScreenCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull android.widget.TextView calendarDay, @NonNull android.widget.TextView calendarAmount) {
    this.rootView = rootView;
    this.calendarDay = calendarDay;
    this.calendarAmount = calendarAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryScreenCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryScreenCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_screen_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryScreenCalendarBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at runtime, so a null root fails here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both lookups run before the check below, rather than stopping at the first miss.
    android.widget.TextView calendarDay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.calendar_day);
    android.widget.TextView calendarAmount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.calendar_amount);
    if (calendarDay == null || calendarAmount == null) {
      // The message names calendar_day whenever that view is missing, else calendar_amount; with
      // both absent it reports only calendar_day.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(
          calendarDay == null ? R.id.calendar_day : R.id.calendar_amount)));
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemHistoryScreenCalendarBinding((ConstraintLayout) rootView, calendarDay, calendarAmount);
  }
}
