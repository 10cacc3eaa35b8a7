/*
 * Wraps the dark_empty_card_screen layout: an ImageView, three TextViews and the ConstraintLayout
 * root, held in final fields. The one-argument inflate inflates without a parent and resolves ids
 * itself, while the three-argument inflate inflates against a parent, optionally attaches, then
 * calls bind. Both check five ids in the same order and throw a NullPointerException naming the
 * first one missing; upper is the only one checked and not stored.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;
import android.view.ViewGroup;

public final class DarkEmptyCardScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView refreshButton;

  @NonNull
  public final TextView title;

  /**
   * Assigns the views as given; the factories are what ensure none is null.
   */
  public DarkEmptyCardScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView mainText, @NonNull TextView refreshButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.mainText = mainText;
    this.refreshButton = refreshButton;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and repeats bind's five lookups inline, so the two lists must stay
   * identical.
   */
  @NonNull
  public static DarkEmptyCardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dark_empty_card_screen, null, false);
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw with id set to the lookup that failed.
    missingId: {
      id = R.id.cancel;
      @Nullable ImageView cancel = (ImageView)ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.main_text;
      @Nullable TextView mainText = (TextView)ViewBindings.findChildViewById(rootView, R.id.main_text);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      @Nullable TextView refreshButton = (TextView)ViewBindings.findChildViewById(rootView, R.id.refresh_button);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.title;
      @Nullable TextView title = (TextView)ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // upper must exist and be a ConstraintLayout but is not kept; removing it from the layout
      // makes binding fail.
      id = R.id.upper;
      @Nullable ConstraintLayout upper = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.upper);
      if (upper == null) {
        break missingId;
      }

      return new DarkEmptyCardScreenBinding((ConstraintLayout) rootView, cancel, mainText,
          refreshButton, title);
    }
    // getResourceName gives the package:type/entry name, so a missing title is reported with a
    // name ending in :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates against parent for layout parameters, attaches manually when asked, and delegates to
   * bind.
   */
  @NonNull
  public static DarkEmptyCardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dark_empty_card_screen, parent, false);
    // A true attachToParent requires a non-null parent; the add precedes bind, so a failed lookup
    // leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an existing tree; the root cast in the constructor call throws ClassCastException if its
   * top element is not a ConstraintLayout.
   */
  @NonNull
  public static DarkEmptyCardScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      @Nullable ImageView cancel = (ImageView)ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.main_text;
      @Nullable TextView mainText = (TextView)ViewBindings.findChildViewById(rootView, R.id.main_text);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      @Nullable TextView refreshButton = (TextView)ViewBindings.findChildViewById(rootView, R.id.refresh_button);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.title;
      @Nullable TextView title = (TextView)ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.upper;
      @Nullable ConstraintLayout upper = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.upper);
      if (upper == null) {
        break missingId;
      }

      return new DarkEmptyCardScreenBinding((ConstraintLayout) rootView, cancel, mainText,
          refreshButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
