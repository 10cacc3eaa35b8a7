/*
 * Binds the scoring wait layout, a `LinearLayout` with a text view and a `ScoringTimerView`, to
 * typed fields. `inflate` builds the tree from `R.layout.waiting_scoring_screen` and passes it to
 * `bind`. `bind` fails on the first of `wait_text` or `timer_view` that is missing.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/waiting_scoring_screen.xml, in the form the build tools generate.
 */
public final class WaitingScoringScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView waitText;

  /**
   * Declared with its fully qualified type; the layout must use this class for `timer_view`, or
   * the lookup's cast fails.
   */
  public final ui.observers.ScoringTimerView timerView;

  public WaitingScoringScreenBinding(LinearLayout rootView, TextView waitText, ui.observers.ScoringTimerView timerView) {
    this.rootView = rootView;
    this.waitText = waitText;
    this.timerView = timerView;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static WaitingScoringScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WaitingScoringScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so `bind` always receives the layout's
    // root view.
    View root = inflater.inflate(R.layout.waiting_scoring_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WaitingScoringScreenBinding bind(View rootView) {
    int id;
    // Lookups run in order and each sets `id` first. If `wait_text` is found but `timer_view` is
    // not, the exception names `timer_view`.
    missingId: {
      id = R.id.wait_text;
      TextView waitText = ViewBindings.findChildViewById(rootView, id);
      if (waitText == null) {
        break missingId;
      }

      id = R.id.timer_view;
      ui.observers.ScoringTimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      return new WaitingScoringScreenBinding((LinearLayout) rootView, waitText, timerView);
    }
    // Builds the exception text from the resource name of the id that failed, e.g. "Missing
    // required view with ID: uz.agrobank.mobile:id/timer_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
