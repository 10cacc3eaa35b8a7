/*
 * Resolves the terms_screen layout's two check boxes and status text into final fields. Callers
 * either inflate the layout, which hands the new tree to bind, or pass an existing root to bind
 * directly. bind performs every lookup before building the instance, so a binding it returns holds
 * no null views.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/terms_screen.xml, in the form the build tools generate.
 */
public final class TermsScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CheckBox cardCheckBox;

  public final CheckBox suspendCheckBox;

  public final TextView statusText;

  /**
   * Public and unchecked: a caller building it directly skips the lookups that bind performs.
   */
  public TermsScreenBinding(LinearLayout rootView, CheckBox cardCheckBox, CheckBox suspendCheckBox, TextView statusText) {
    this.rootView = rootView;
    this.cardCheckBox = cardCheckBox;
    this.suspendCheckBox = suspendCheckBox;
    this.statusText = statusText;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters and is not
   * attached.
   */
  public static TermsScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TermsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.terms_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block lets one throw serve all three lookups, and id keeps the last id tried, so
   * breaking out names the first missing view. For example, if card_check_box is found but
   * suspend_check_box is not, the message names suspend_check_box and status_text is never looked
   * up.
   */
  public static TermsScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.card_check_box;
      CheckBox cardCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cardCheckBox == null) {
        break missingId;
      }

      id = R.id.suspend_check_box;
      CheckBox suspendCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (suspendCheckBox == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new TermsScreenBinding((LinearLayout) rootView, cardCheckBox, suspendCheckBox, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
