/*
 * Maps the item_widget layout to a binding with three child views, a title text and two images,
 * plus its ConstraintLayout root. inflate produces the view tree and delegates to bind. bind looks
 * up the three IDs in order and throws NullPointerException with the resource name of the first
 * missing one.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

public final class ItemWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView clickImgBtn;

  @NonNull
  public final ImageView swipeImg;

  @NonNull
  public final TextView titleTv;

  public ItemWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clickImgBtn,
      @NonNull ImageView swipeImg,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.clickImgBtn = clickImgBtn;
    this.swipeImg = swipeImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its ID in id before searching, so the message after the block names the
    // failed one.
    missingId: {
      id = R.id.click_img_btn;
      ImageView clickImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (clickImgBtn == null) {
        break missingId;
      }

      id = R.id.swipe_img;
      ImageView swipeImg = ViewBindings.findChildViewById(rootView, id);
      if (swipeImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ItemWidgetBinding((ConstraintLayout) rootView, clickImgBtn, swipeImg, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
