/*
 * Binds profil_security_layout: a ConstraintLayout root with five row containers, a profile image,
 * an account-name TextView and a back ImageView. inflate creates the view tree and hands it to
 * bind, which looks the eight children up one by one and builds the binding only when all of them
 * exist. Callers can then set listeners and text on the public fields without null checks. A
 * layout missing any of these ids makes bind throw instead.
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

/**
 * Every field is final and filled once by the constructor, so a binding always points at the views
 * of one inflated tree.
 */
public final class ProfilSecurityLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addPinCode;

  @NonNull
  public final ConstraintLayout allInformationAboutMe;

  @NonNull
  public final ConstraintLayout editPassword;

  @NonNull
  public final ConstraintLayout editPincode;

  @NonNull
  public final ImageView profilImagee;

  @NonNull
  public final TextView profilScreenAccountName;

  @NonNull
  public final ImageView profilScreenBack;

  @NonNull
  public final ConstraintLayout removePinCode;

  /**
   * Stores the views without checking them; bind is the path that ensures each argument came from
   * a successful lookup.
   */
  public ProfilSecurityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addPinCode,
      @NonNull ConstraintLayout allInformationAboutMe,
      @NonNull ConstraintLayout editPassword,
      @NonNull ConstraintLayout editPincode,
      @NonNull ImageView profilImagee,
      @NonNull TextView profilScreenAccountName,
      @NonNull ImageView profilScreenBack,
      @NonNull ConstraintLayout removePinCode) {
    this.rootView = rootView;
    this.addPinCode = addPinCode;
    this.allInformationAboutMe = allInformationAboutMe;
    this.editPassword = editPassword;
    this.editPincode = editPincode;
    this.profilImagee = profilImagee;
    this.profilScreenAccountName = profilScreenAccountName;
    this.profilScreenBack = profilScreenBack;
    this.removePinCode = removePinCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. It must be non-null when attachToParent is
    // true, or addView below throws.
    View root = inflater.inflate(R.layout.profil_security_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilSecurityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the order add_pin_code, all_information_about_me, edit_password,
    // edit_pincode, profil_imagee, profil_screen_account_name, profil_screen_back,
    // remove_pin_code, and the first null one stops the search.
    missingId: {
      id = R.id.add_pin_code;
      ConstraintLayout addPinCode = ViewBindings.findChildViewById(rootView, id);
      if (addPinCode == null) {
        break missingId;
      }

      id = R.id.all_information_about_me;
      ConstraintLayout allInformationAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (allInformationAboutMe == null) {
        break missingId;
      }

      id = R.id.edit_password;
      ConstraintLayout editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_pincode;
      ConstraintLayout editPincode = ViewBindings.findChildViewById(rootView, id);
      if (editPincode == null) {
        break missingId;
      }

      // Each result takes the type of the variable it is assigned to. If the view with this id is
      // not an ImageView, the assignment fails with ClassCastException rather than producing a
      // null.
      id = R.id.profil_imagee;
      ImageView profilImagee = ViewBindings.findChildViewById(rootView, id);
      if (profilImagee == null) {
        break missingId;
      }

      id = R.id.profil_screen_account_name;
      TextView profilScreenAccountName = ViewBindings.findChildViewById(rootView, id);
      if (profilScreenAccountName == null) {
        break missingId;
      }

      id = R.id.profil_screen_back;
      ImageView profilScreenBack = ViewBindings.findChildViewById(rootView, id);
      if (profilScreenBack == null) {
        break missingId;
      }

      id = R.id.remove_pin_code;
      ConstraintLayout removePinCode = ViewBindings.findChildViewById(rootView, id);
      if (removePinCode == null) {
        break missingId;
      }

      // All eight lookups passed, so the constructor receives no null. The root cast needs the
      // layout's root to be a ConstraintLayout.
      return new ProfilSecurityLayoutBinding((ConstraintLayout) rootView, addPinCode, allInformationAboutMe, editPassword, editPincode, profilImagee, profilScreenAccountName, profilScreenBack, removePinCode);
    }
    // For example, a layout lacking edit_password breaks after the third lookup with id equal to
    // R.id.edit_password, and the message names that resource; later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
