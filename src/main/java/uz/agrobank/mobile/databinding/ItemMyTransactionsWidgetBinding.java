/*
 * Holds typed references to the views of the item_my_transactions_widget layout, so callers use
 * fields instead of repeated ID lookups. Both inflate overloads create the view tree and pass its
 * root to bind. bind finds each required child by ID and builds the binding in one step, so a
 * binding never holds a null field. If any required child is absent, bind throws
 * NullPointerException naming the first missing ID in lookup order.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

public final class ItemMyTransactionsWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout animationLayout;

  @NonNull
  public final ConstraintLayout constraintCard1;

  @NonNull
  public final RecyclerView mainmenuLastoperation1;

  @NonNull
  public final RecyclerView mainmenuLastoperation2;

  @NonNull
  public final ImageView minusImg;

  public ItemMyTransactionsWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animationLayout,
      @NonNull ConstraintLayout constraintCard1,
      @NonNull RecyclerView mainmenuLastoperation1,
      @NonNull RecyclerView mainmenuLastoperation2,
      @NonNull ImageView minusImg) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.constraintCard1 = constraintCard1;
    this.mainmenuLastoperation1 = mainmenuLastoperation1;
    this.mainmenuLastoperation2 = mainmenuLastoperation2;
    this.minusImg = minusImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTransactionsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTransactionsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_transactions_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTransactionsWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the view that
    // was not found.
    missingId: {
      id = R.id.animation_layout;
      ConstraintLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.last_operations;
      // last_operations, line and touch_view must be present, but none of them is kept in a field
      // of the binding.
      TextView lastOperations = ViewBindings.findChildViewById(rootView, id);
      if (lastOperations == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mainmenu_lastoperation_1;
      RecyclerView mainmenuLastoperation1 = ViewBindings.findChildViewById(rootView, id);
      if (mainmenuLastoperation1 == null) {
        break missingId;
      }

      id = R.id.mainmenu_lastoperation_2;
      RecyclerView mainmenuLastoperation2 = ViewBindings.findChildViewById(rootView, id);
      if (mainmenuLastoperation2 == null) {
        break missingId;
      }

      id = R.id.minus_img;
      ImageView minusImg = ViewBindings.findChildViewById(rootView, id);
      if (minusImg == null) {
        break missingId;
      }

      id = R.id.touch_view;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind is given a root of
      // another type.
      return new ItemMyTransactionsWidgetBinding((ConstraintLayout) rootView, animationLayout, (ConstraintLayout) rootView, mainmenuLastoperation1, mainmenuLastoperation2, minusImg);
    }
    // Reached only through a break. For example, with minus_img missing, getResourceName yields a
    // name ending in :id/minus_img, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
