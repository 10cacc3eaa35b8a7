/*
 * Wraps the item_news_widget layout in typed view fields. inflate builds the view tree, and bind
 * resolves nine children by ID and passes the seven it keeps, with the root, to the constructor.
 * The lookups run in a fixed order and stop at the first one that returns null, which becomes a
 * NullPointerException carrying that view's resource name. The binding keeps no state beyond the
 * final view references, so it can be built from any already inflated root of this layout.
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

public final class ItemNewsWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout animationLayout;

  @NonNull
  public final ConstraintLayout layout3;

  /**
   * The same object as rootView, assigned by bind, so the layout's root serves as this card.
   */
  @NonNull
  public final ConstraintLayout constraintCard1;

  @NonNull
  public final TextView mainmenuNotifSum;

  @NonNull
  public final ImageView mainmenuNotifSumbol;

  @NonNull
  public final ImageView minusImg;

  @NonNull
  public final TextView notifMessage;

  @NonNull
  public final ImageView notificationClose;

  public ItemNewsWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animationLayout,
      @NonNull ConstraintLayout layout3,
      @NonNull ConstraintLayout constraintCard1,
      @NonNull TextView mainmenuNotifSum,
      @NonNull ImageView mainmenuNotifSumbol,
      @NonNull ImageView minusImg,
      @NonNull TextView notifMessage,
      @NonNull ImageView notificationClose) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.layout3 = layout3;
    this.constraintCard1 = constraintCard1;
    this.mainmenuNotifSum = mainmenuNotifSum;
    this.mainmenuNotifSumbol = mainmenuNotifSumbol;
    this.minusImg = minusImg;
    this.notifMessage = notifMessage;
    this.notificationClose = notificationClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that creates the layout detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call. The flag is honored instead by the explicit
    // addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_news_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label marks the single failure exit: any missing view breaks out with id set to that
    // view's resource ID.
    missingId: {
      id = R.id.animation_layout;
      ConstraintLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.mainmenu_notif_sum;
      TextView mainmenuNotifSum = ViewBindings.findChildViewById(rootView, id);
      if (mainmenuNotifSum == null) {
        break missingId;
      }

      id = R.id.mainmenu_notif_sumbol;
      ImageView mainmenuNotifSumbol = ViewBindings.findChildViewById(rootView, id);
      if (mainmenuNotifSumbol == null) {
        break missingId;
      }

      // R.id.message must exist but is not stored. notifMessage below is a different view with its
      // own ID.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.minus_img;
      ImageView minusImg = ViewBindings.findChildViewById(rootView, id);
      if (minusImg == null) {
        break missingId;
      }

      id = R.id.notif_message;
      TextView notifMessage = ViewBindings.findChildViewById(rootView, id);
      if (notifMessage == null) {
        break missingId;
      }

      id = R.id.notification_close;
      ImageView notificationClose = ViewBindings.findChildViewById(rootView, id);
      if (notificationClose == null) {
        break missingId;
      }

      id = R.id.touch_view;
      // touch_view is checked for presence and then discarded in the same way.
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. rootView fills both the root
      // slot and the constraintCard1 slot.
      return new ItemNewsWidgetBinding((ConstraintLayout) rootView, animationLayout, layout3, (ConstraintLayout) rootView, mainmenuNotifSum, mainmenuNotifSumbol, minusImg, notifMessage, notificationClose);
    }
    // Turns the ID of the first failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
