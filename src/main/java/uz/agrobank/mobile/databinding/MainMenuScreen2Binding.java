/*
 * Gives typed access to the balance visibility icon and the swipe-refresh container of the
 * main_menu_screen2 layout. inflate creates the view tree and hands its root to bind. bind looks
 * up both children by id in a fixed order and returns a holder only when both exist. getRoot
 * exposes the ConstraintLayout root for use with setContentView or a fragment's onCreateView.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

public final class MainMenuScreen2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView balanceVisibilityIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public MainMenuScreen2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView balanceVisibilityIcon,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.balanceVisibilityIcon = balanceVisibilityIcon;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's ConstraintLayout itself and not the
    // parent; attaching, if asked for, happens separately below.
    View root = inflater.inflate(R.layout.main_menu_screen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuScreen2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path; id is left
    // holding the id that failed.
    missingId: {
      id = R.id.balance_visibility_icon;
      ImageView balanceVisibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceVisibilityIcon == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new MainMenuScreen2Binding((ConstraintLayout) rootView, balanceVisibilityIcon, swipeRefresh);
    }
    // If both views are missing, only balance_visibility_icon is reported, because the lookups
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
