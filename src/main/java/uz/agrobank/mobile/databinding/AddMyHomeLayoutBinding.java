/*
 * Binds the add_my_home_layout views under a ConstraintLayout root: an info text, a name input
 * together with its TextInputLayout wrapper, a next button and a plain view. The inflate overloads
 * create the tree and defer to bind. bind requires all five children and throws on the first
 * absent id. The fields are final and are set once by the constructor.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import uz.agrobank.mobile.R;

public final class AddMyHomeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextInputEditText nameMyHome;

  @NonNull
  public final TextInputLayout nameMyHomeLayout;

  @NonNull
  public final AppCompatButton nextBtn;

  /**
   * Found by the id R.id.view and kept only as View, so callers must cast it to reach any more
   * specific type.
   */
  @NonNull
  public final View view;

  /**
   * A public constructor that performs no lookups or null checks. bind is the path that guarantees
   * each argument was found in the layout.
   */
  public AddMyHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView info,
      @NonNull TextInputEditText nameMyHome,
      @NonNull TextInputLayout nameMyHomeLayout,
      @NonNull AppCompatButton nextBtn,
      @NonNull View view) {
    this.rootView = rootView;
    this.info = info;
    this.nameMyHome = nameMyHome;
    this.nameMyHomeLayout = nameMyHomeLayout;
    this.nextBtn = nextBtn;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMyHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's root; parent, if given,
   * only supplies layout params. When attachToParent is true, the root is added explicitly, and a
   * null parent then throws.
   */
  @NonNull
  public static AddMyHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_my_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMyHomeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still set to the view just tried. This lets one throw
    // after the block report whichever child is first missing in this order.
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name_my_home;
      TextInputEditText nameMyHome = ViewBindings.findChildViewById(rootView, id);
      if (nameMyHome == null) {
        break missingId;
      }

      // The wrapper layout is required as well as the input inside it, so a layout with the input
      // but no wrapper still fails to bind.
      id = R.id.name_my_home_layout;
      TextInputLayout nameMyHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameMyHomeLayout == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top view must be a
      // ConstraintLayout or this throws ClassCastException.
      return new AddMyHomeLayoutBinding((ConstraintLayout) rootView, info, nameMyHome, nameMyHomeLayout, nextBtn, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
