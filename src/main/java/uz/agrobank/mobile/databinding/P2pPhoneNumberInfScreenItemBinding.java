/*
 * Binds the p2p_phone_number_inf_screen_item layout: a ConstraintLayout root with two TextViews,
 * info_name and info_user. inflate produces the tree, and bind checks both children. bind returns
 * a binding only when both are present and otherwise throws with the missing id.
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

/**
 * The public constructor stores whatever views it receives. Only bind confirms that they were
 * found under the given root.
 */
public final class P2pPhoneNumberInfScreenItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final TextView infoUser;

  public P2pPhoneNumberInfScreenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoName,
      @NonNull TextView infoUser) {
    this.rootView = rootView;
    this.infoName = infoName;
    this.infoUser = infoUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pPhoneNumberInfScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pPhoneNumberInfScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the parent only provides layout params. addView
    // below attaches the root, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.p2p_phone_number_inf_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pPhoneNumberInfScreenItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // info_name is checked before info_user, so when both are absent the message names info_name.
    missingId: {
      id = R.id.info_name;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_user;
      TextView infoUser = ViewBindings.findChildViewById(rootView, id);
      if (infoUser == null) {
        break missingId;
      }

      // The root is cast, so the item layout's top element must be a ConstraintLayout.
      return new P2pPhoneNumberInfScreenItemBinding((ConstraintLayout) rootView, infoName, infoUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
