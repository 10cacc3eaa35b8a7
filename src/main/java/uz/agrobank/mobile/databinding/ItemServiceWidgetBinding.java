/*
 * Gives typed access to the item_service_widget layout: its root, an animation container, a
 * RecyclerView and an image. inflate builds the layout and always goes through bind. bind resolves
 * four IDs in order and throws NullPointerException naming the first absent one; otherwise it
 * builds the binding from the root and three of the found views.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

public final class ItemServiceWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout animationLayout;

  /**
   * constraintCard is the root itself, because bind passes rootView for it.
   */
  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final RecyclerView mainmenuServiceRv;

  @NonNull
  public final ImageView minusImg;

  public ItemServiceWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout animationLayout,
      @NonNull ConstraintLayout constraintCard,
      @NonNull RecyclerView mainmenuServiceRv,
      @NonNull ImageView minusImg) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.constraintCard = constraintCard;
    this.mainmenuServiceRv = mainmenuServiceRv;
    this.minusImg = minusImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored only by the addView below, which requires a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.item_service_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block leaves id set to the first ID whose lookup returned null.
    missingId: {
      id = R.id.animation_layout;
      LinearLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.mainmenu_service_rv;
      RecyclerView mainmenuServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (mainmenuServiceRv == null) {
        break missingId;
      }

      id = R.id.minus_img;
      ImageView minusImg = ViewBindings.findChildViewById(rootView, id);
      if (minusImg == null) {
        break missingId;
      }

      // touch_view must exist but is dropped after the check.
      id = R.id.touch_view;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemServiceWidgetBinding((ConstraintLayout) rootView, animationLayout, (ConstraintLayout) rootView, mainmenuServiceRv, minusImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
