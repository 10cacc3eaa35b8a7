/*
 * Wraps the user_sessions_screen layout so its session title is available as a field on a
 * ConstraintLayout root. inflate produces the tree and defers to bind, which finds the title and
 * builds the binding, or throws if the title is absent.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

public final class UserSessionsScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView sessionTitle;

  /**
   * Takes views as given; only bind checks that the title was found.
   */
  public UserSessionsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sessionTitle) {
    this.rootView = rootView;
    this.sessionTitle = sessionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSessionsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's third argument is false, so attachment happens only through addView below,
   * which needs parent to be non-null.
   */
  @NonNull
  public static UserSessionsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_sessions_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSessionsScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.session_title;
      TextView sessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitle == null) {
        break missingId;
      }

      // Reached only when session_title exists. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new UserSessionsScreenBinding((ConstraintLayout) rootView, sessionTitle);
    }
    // Only reached through the break above, so id is always session_title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
