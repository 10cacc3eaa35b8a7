/*
 * Binds the item_life_hack_widget layout, a ConstraintLayout root holding an inner
 * ConstraintLayout, a minus image, a SwipeStack and a TouchView. inflate builds the tree and hands
 * it to bind. bind requires all four ids inside one labeled block and throws on the first one
 * absent. constraintCard1 is filled with the root view itself, so it and rootView refer to the
 * same object.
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
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain.TouchView;
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMyStackSwiper.SwipeStack;

public final class ItemLifeHackWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout animationLayout;

  @NonNull
  public final ConstraintLayout constraintCard1;

  @NonNull
  public final ImageView minusImg;

  @NonNull
  public final SwipeStack swipee;

  /**
   * Public, so callers can pass views directly without bind's lookups.
   */
  public ItemLifeHackWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animationLayout,
      @NonNull ConstraintLayout constraintCard1,
      @NonNull ImageView minusImg,
      @NonNull SwipeStack swipee) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.constraintCard1 = constraintCard1;
    this.minusImg = minusImg;
    this.swipee = swipee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeHackWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeHackWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the widget root that bind casts.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_life_hack_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeHackWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order animation_layout, minus_img, swipee, touch_view. If swipee is
    // missing, the first two pass and the message names swipee.
    missingId: {
      id = R.id.animation_layout;
      ConstraintLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.minus_img;
      ImageView minusImg = ViewBindings.findChildViewById(rootView, id);
      if (minusImg == null) {
        break missingId;
      }

      id = R.id.swipee;
      SwipeStack swipee = ViewBindings.findChildViewById(rootView, id);
      if (swipee == null) {
        break missingId;
      }

      id = R.id.touch_view;
      // The declared type TouchView makes the generic lookup cast, so a view with this id of
      // another class throws ClassCastException.
      TouchView touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      // Both ConstraintLayout arguments come from casting the same root; a root of another type
      // throws ClassCastException.
      return new ItemLifeHackWidgetBinding((ConstraintLayout) rootView, animationLayout, (ConstraintLayout) rootView, minusImg, swipee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
