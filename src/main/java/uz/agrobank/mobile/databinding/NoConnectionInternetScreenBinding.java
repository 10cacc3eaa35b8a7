/*
 * Gives field access to the single ImageView of the no_connection_internet_screen layout under its
 * ConstraintLayout root. inflate builds the view tree, and bind finds the image or throws an error
 * naming its id.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

public final class NoConnectionInternetScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView animatedView;

  /**
   * The constructor is public, so a caller can also wrap views it already holds without any
   * lookup.
   */
  public NoConnectionInternetScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animatedView) {
    this.rootView = rootView;
    this.animatedView = animatedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectionInternetScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoConnectionInternetScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the layout's own root, which bind casts to
    // ConstraintLayout. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.no_connection_internet_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoConnectionInternetScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With only one view, a miss always reports R.id.animated_view.
      id = R.id.animated_view;
      ImageView animatedView = ViewBindings.findChildViewById(rootView, id);
      if (animatedView == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException from this cast.
      return new NoConnectionInternetScreenBinding((ConstraintLayout) rootView, animatedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
