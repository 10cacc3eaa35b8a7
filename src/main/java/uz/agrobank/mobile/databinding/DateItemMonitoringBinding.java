/*
 * Wraps the date_item_monitoring layout, exposing one TextView beside the ConstraintLayout root;
 * both inflate overloads go through bind, which throws a NullPointerException naming date_text
 * when it is absent.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uz.agrobank.mobile.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class DateItemMonitoringBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  public DateItemMonitoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateText) {
    this.rootView = rootView;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; attachToParent is false, so the null parent is never passed to
   * addView.
   */
  @NonNull
  public static DateItemMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateItemMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_item_monitoring, parent, false);
    // A true attachToParent requires a non-null parent, and the view is attached before bind
    // checks it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateItemMonitoringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_text;
      // The generic lookup's type is inferred from the assignment, so another view class under
      // date_text throws ClassCastException here.
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout.
      return new DateItemMonitoringBinding((ConstraintLayout) rootView, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
