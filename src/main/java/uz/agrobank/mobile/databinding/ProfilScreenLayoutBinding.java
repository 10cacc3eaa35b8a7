/*
 * Binds profil_screen_layout: a ConstraintLayout root and the single child ConstraintLayout with
 * id identfication. inflate creates the tree and passes it to bind, which either returns both
 * views or throws naming the missing id.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

public final class ProfilScreenLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found among the root's descendants by id, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout identfication;

  public ProfilScreenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout identfication) {
    this.rootView = rootView;
    this.identfication = identfication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root; addView then attaches
    // it only on request.
    View root = inflater.inflate(R.layout.profil_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilScreenLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one lookup the labeled block has one exit: a null identfication breaks to the throw
    // with id still R.id.identfication.
    missingId: {
      id = R.id.identfication;
      ConstraintLayout identfication = ViewBindings.findChildViewById(rootView, id);
      if (identfication == null) {
        break missingId;
      }

      return new ProfilScreenLayoutBinding((ConstraintLayout) rootView, identfication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
