/*
 * Binds full_notification_screen: a LinearLayout root with three TextViews for title, date and
 * text. The constructor is private, so instances come only from bind, called directly or through
 * inflate. bind looks the three views up in order and throws for the first one missing.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

public final class FullNotificationScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fullNotificationTitle;

  @NonNull
  public final TextView fullNotificationDate;

  @NonNull
  public final TextView fullNotificationText;

  /**
   * Three TextView parameters sit in a row. The order title, date, text must match the call in
   * bind, since a swap would compile and silently misbind.
   */
  private FullNotificationScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fullNotificationTitle,
      @NonNull TextView fullNotificationDate,
      @NonNull TextView fullNotificationText) {
    this.rootView = rootView;
    this.fullNotificationTitle = fullNotificationTitle;
    this.fullNotificationDate = fullNotificationDate;
    this.fullNotificationText = fullNotificationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullNotificationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullNotificationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root rather than the parent. Attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.full_notification_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullNotificationScreenBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view for the
    // message below the block.
    missingId: {
      id = R.id.full_notification_title;
      TextView fullNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullNotificationTitle == null) {
        break missingId;
      }

      id = R.id.full_notification_date;
      TextView fullNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (fullNotificationDate == null) {
        break missingId;
      }

      id = R.id.full_notification_text;
      TextView fullNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (fullNotificationText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FullNotificationScreenBinding((LinearLayout) rootView, fullNotificationTitle, fullNotificationDate, fullNotificationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
