/*
 * Binds the splash layout: the logo, the progress bar and the title become final fields filled
 * once by bind, and the root stays private behind getRoot. The inflate overloads inflate
 * splash_screen, optionally add it to a parent and call bind, which throws a NullPointerException
 * naming the first missing ID and otherwise calls the private constructor.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;

/**
 * Binding of splash_screen.xml: the logo, the app's name and a progress wheel.
 */
public final class SplashScreenBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final ProgressBar splashProgress;

  @NonNull
  public final TextView splashTitle;

  /**
   * Private, so each instance has passed bind's three lookups.
   */
  private SplashScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView splashLogo,
      @NonNull ProgressBar splashProgress, @NonNull TextView splashTitle) {
    this.rootView = rootView;
    this.splashLogo = splashLogo;
    this.splashProgress = splashProgress;
    this.splashTitle = splashTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, when asked for, is
    // done by hand below.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run logo, progress, title; the first null breaks out with id set to that view.
    missingId: {
      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splash_progress;
      ProgressBar splashProgress = ViewBindings.findChildViewById(rootView, id);
      if (splashProgress == null) {
        break missingId;
      }

      id = R.id.splash_title;
      TextView splashTitle = ViewBindings.findChildViewById(rootView, id);
      if (splashTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SplashScreenBinding((LinearLayout) rootView, splashLogo, splashProgress,
          splashTitle);
    }
    // Yields the "package:id/name" form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
