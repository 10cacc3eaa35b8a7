/*
 * Holds typed references to the three required child views of the limit_screen_bottom_sheet
 * layout, so callers can use them without repeated id lookups. Either inflate overload builds the
 * layout and passes its root to bind. bind can also be called directly on a root that is already
 * inflated. It resolves distribute_switch, message_switch and set_limit by id and returns a holder
 * only when all three are found; otherwise it throws and no partial holder is produced.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

public final class LimitScreenBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView distributeSwitch;

  @NonNull
  public final SwitchCompat messageSwitch;

  @NonNull
  public final AppCompatButton setLimit;

  public LimitScreenBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView distributeSwitch,
      @NonNull SwitchCompat messageSwitch,
      @NonNull AppCompatButton setLimit) {
    this.rootView = rootView;
    this.distributeSwitch = distributeSwitch;
    this.messageSwitch = messageSwitch;
    this.setLimit = setLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitScreenBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitScreenBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own top view rather than the
    // parent, which bind needs for its cast. The parent, when given, is still passed so the root's
    // layout_* attributes are resolved against it.
    View root = inflater.inflate(R.layout.limit_screen_bottom_sheet, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitScreenBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being searched, so after a break the error path below names exactly
    // the view that was not found.
    missingId: {
      id = R.id.distribute_switch;
      TextView distributeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (distributeSwitch == null) {
        break missingId;
      }

      id = R.id.message_switch;
      SwitchCompat messageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (messageSwitch == null) {
        break missingId;
      }

      id = R.id.set_limit;
      AppCompatButton setLimit = ViewBindings.findChildViewById(rootView, id);
      if (setLimit == null) {
        break missingId;
      }

      return new LimitScreenBottomSheetBinding((ConstraintLayout) rootView, distributeSwitch, messageSwitch, setLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
