/*
 * Wraps the views of the check_details_alias_screen layout so callers reach them through final
 * fields instead of repeated lookups. The one-argument inflate inflates the layout without a
 * parent and resolves every id itself, while the three-argument inflate inflates against a parent,
 * optionally adds the result, and hands it to bind. Both lookup paths check the same eighteen ids
 * in the same order and stop at the first one that is absent, throwing a NullPointerException that
 * names it. When all are found, ten of them plus the root, cast to ConstraintLayout, go into the
 * constructor; the other eight only have to exist.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;
import android.view.ViewGroup;

/**
 * Immutable after construction: every field is final and set once, so a binding stays tied to the
 * single view tree it was built from.
 */
public final class CheckDetailsAliasScreenBinding implements ViewBinding {
  /**
   * Top of the inflated layout, returned by getRoot; the lookup paths cast the inflated view to
   * this type, so a layout whose top element is another class fails with a ClassCastException
   * before the binding exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView aliasAvailableCardNumber;

  @NonNull
  public final TextView aliasAvailableName;

  @NonNull
  public final TextView aliasAvailablePhoneNumber;

  /**
   * The only view kept besides the root that is not a TextView; the lookup casts it to ImageView.
   */
  @NonNull
  public final ImageView dismissDialogItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tarif;

  @NonNull
  public final TextView fullDate;

  @NonNull
  public final TextView isActive;

  @NonNull
  public final TextView card;

  @NonNull
  public final TextView key;

  /**
   * Stores the views as given without checking them; the static factories are what guarantee each
   * argument was found, so calling this directly puts the non-null promise on the caller.
   */
  public CheckDetailsAliasScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aliasAvailableCardNumber, @NonNull TextView aliasAvailableName,
      @NonNull TextView aliasAvailablePhoneNumber, @NonNull ImageView dismissDialogItem, @NonNull TextView name, @NonNull TextView tarif,
      @NonNull TextView fullDate, @NonNull TextView isActive, @NonNull TextView card, @NonNull TextView key) {
    this.rootView = rootView;
    this.aliasAvailableCardNumber = aliasAvailableCardNumber;
    this.aliasAvailableName = aliasAvailableName;
    this.aliasAvailablePhoneNumber = aliasAvailablePhoneNumber;
    this.dismissDialogItem = dismissDialogItem;
    this.name = name;
    this.tarif = tarif;
    this.fullDate = fullDate;
    this.isActive = isActive;
    this.card = card;
    this.key = key;
  }

  /**
   * Returns the same ConstraintLayout stored at construction, which is the view the ViewBinding
   * contract exposes to callers.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container's layout parameters are applied to the root, and
   * runs its own copy of the lookups rather than calling bind.
   */
  @NonNull
  public static CheckDetailsAliasScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflater returns the layout's own root view
    // rather than a container.
    View rootView = inflater.inflate(R.layout.check_details_alias_screen, null, false);
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out of it to the throw below, while full success
    // returns from inside, so reaching the code after the block always means the id stored last
    // was not found.
    missingId: {
      id = R.id.alias_available_card_number;
      @Nullable TextView aliasAvailableCardNumber = (TextView)ViewBindings.findChildViewById(rootView, R.id.alias_available_card_number);
      if (aliasAvailableCardNumber == null) {
        break missingId;
      }

      id = R.id.alias_available_name;
      @Nullable TextView aliasAvailableName = (TextView)ViewBindings.findChildViewById(rootView, R.id.alias_available_name);
      if (aliasAvailableName == null) {
        break missingId;
      }

      id = R.id.alias_available_phone_number;
      @Nullable TextView aliasAvailablePhoneNumber = (TextView)ViewBindings.findChildViewById(rootView, R.id.alias_available_phone_number);
      if (aliasAvailablePhoneNumber == null) {
        break missingId;
      }

      // This id, the next two reg ids, check_sum_text, first, both info_text_detail_dialog_text
      // ids and list_card must exist but are not kept in fields; removing any of them from the
      // layout makes binding fail.
      id = R.id.alias_available_reg_card_number;
      @Nullable TextView aliasAvailableRegCardNumber = (TextView)ViewBindings.findChildViewById(rootView, R.id.alias_available_reg_card_number);
      if (aliasAvailableRegCardNumber == null) {
        break missingId;
      }

      id = R.id.alias_available_reg_name;
      @Nullable TextView aliasAvailableRegName = (TextView)ViewBindings.findChildViewById(rootView, R.id.alias_available_reg_name);
      if (aliasAvailableRegName == null) {
        break missingId;
      }

      id = R.id.alias_available_reg_phone_number;
      @Nullable TextView aliasAvailableRegPhoneNumber = (TextView)ViewBindings.findChildViewById(rootView, R.id.alias_available_reg_phone_number);
      if (aliasAvailableRegPhoneNumber == null) {
        break missingId;
      }

      id = R.id.check_sum_text;
      @Nullable TextView checkSumText = (TextView)ViewBindings.findChildViewById(rootView, R.id.check_sum_text);
      if (checkSumText == null) {
        break missingId;
      }

      id = R.id.dismiss_dialog_item;
      @Nullable ImageView dismissDialogItem = (ImageView)ViewBindings.findChildViewById(rootView, R.id.dismiss_dialog_item);
      if (dismissDialogItem == null) {
        break missingId;
      }

      // The found view is cast to NestedScrollView; if the id sits on another view type the cast
      // throws ClassCastException instead of reaching the null check.
      id = R.id.first;
      @Nullable NestedScrollView first = (NestedScrollView)ViewBindings.findChildViewById(rootView, R.id.first);
      if (first == null) {
        break missingId;
      }

      id = R.id.info_text_detail_dialog_text;
      @Nullable TextView infoTextDetailDialogText = (TextView)ViewBindings.findChildViewById(rootView, R.id.info_text_detail_dialog_text);
      if (infoTextDetailDialogText == null) {
        break missingId;
      }

      id = R.id.info_text_detail_dialog_text_second;
      @Nullable TextView infoTextDetailDialogTextSecond = (TextView)ViewBindings.findChildViewById(rootView, R.id.info_text_detail_dialog_text_second);
      if (infoTextDetailDialogTextSecond == null) {
        break missingId;
      }

      id = R.id.list_card;
      @Nullable CardView listCard = (CardView)ViewBindings.findChildViewById(rootView, R.id.list_card);
      if (listCard == null) {
        break missingId;
      }

      id = R.id.name;
      @Nullable TextView name = (TextView)ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both tarif and key were absent, the message
      // names tarif, because the block breaks at the first miss.
      id = R.id.tarif;
      @Nullable TextView tarif = (TextView)ViewBindings.findChildViewById(rootView, R.id.tarif);
      if (tarif == null) {
        break missingId;
      }

      id = R.id.full_date;
      @Nullable TextView fullDate = (TextView)ViewBindings.findChildViewById(rootView, R.id.full_date);
      if (fullDate == null) {
        break missingId;
      }

      id = R.id.is_active;
      @Nullable TextView isActive = (TextView)ViewBindings.findChildViewById(rootView, R.id.is_active);
      if (isActive == null) {
        break missingId;
      }

      id = R.id.card;
      @Nullable TextView card = (TextView)ViewBindings.findChildViewById(rootView, R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.key;
      @Nullable TextView key = (TextView)ViewBindings.findChildViewById(rootView, R.id.key);
      if (key == null) {
        break missingId;
      }

      // Ten looked-up views plus the root reach the constructor; the cast of rootView relies on
      // the layout's top element being a ConstraintLayout.
      return new CheckDetailsAliasScreenBinding((ConstraintLayout) rootView, aliasAvailableCardNumber,
          aliasAvailableName, aliasAvailablePhoneNumber, dismissDialogItem, name, tarif, fullDate, isActive, card, key);
    }
    // Resources.getResourceName turns the int id into the package:type/entry form, so a missing
    // key is reported with a name ending in :id/key.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name rather than the bare integer id, and nothing is
    // returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates against parent so the root gets layout parameters from it, but always passes false to
   * the inflater and attaches manually, then delegates all lookups to bind.
   */
  @NonNull
  public static CheckDetailsAliasScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_details_alias_screen, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // the view is added before bind runs, so it is already in the parent if a lookup then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree by repeating the one-argument inflate's lookups exactly,
   * so a change to the required ids must be made in both places to keep them in step.
   */
  @NonNull
  public static CheckDetailsAliasScreenBinding bind(@NonNull View rootView) {
    // Starts unassigned; the first statement in the block sets it, so the compiler can prove it is
    // assigned on every break.
    int id;
    missingId: {
      id = R.id.alias_available_card_number;
      @Nullable TextView aliasAvailableCardNumber = (TextView)ViewBindings.findChildViewById(rootView, R.id.alias_available_card_number);
      if (aliasAvailableCardNumber == null) {
        break missingId;
      }

      id = R.id.alias_available_name;
      @Nullable TextView aliasAvailableName = (TextView)ViewBindings.findChildViewById(rootView, R.id.alias_available_name);
      if (aliasAvailableName == null) {
        break missingId;
      }

      id = R.id.alias_available_phone_number;
      @Nullable TextView aliasAvailablePhoneNumber = (TextView)ViewBindings.findChildViewById(rootView, R.id.alias_available_phone_number);
      if (aliasAvailablePhoneNumber == null) {
        break missingId;
      }

      // Required but not stored, like the other reg ids, check_sum_text, first, the info text ids
      // and list_card.
      id = R.id.alias_available_reg_card_number;
      @Nullable TextView aliasAvailableRegCardNumber = (TextView)ViewBindings.findChildViewById(rootView, R.id.alias_available_reg_card_number);
      if (aliasAvailableRegCardNumber == null) {
        break missingId;
      }

      id = R.id.alias_available_reg_name;
      @Nullable TextView aliasAvailableRegName = (TextView)ViewBindings.findChildViewById(rootView, R.id.alias_available_reg_name);
      if (aliasAvailableRegName == null) {
        break missingId;
      }

      id = R.id.alias_available_reg_phone_number;
      @Nullable TextView aliasAvailableRegPhoneNumber = (TextView)ViewBindings.findChildViewById(rootView, R.id.alias_available_reg_phone_number);
      if (aliasAvailableRegPhoneNumber == null) {
        break missingId;
      }

      id = R.id.check_sum_text;
      @Nullable TextView checkSumText = (TextView)ViewBindings.findChildViewById(rootView, R.id.check_sum_text);
      if (checkSumText == null) {
        break missingId;
      }

      id = R.id.dismiss_dialog_item;
      @Nullable ImageView dismissDialogItem = (ImageView)ViewBindings.findChildViewById(rootView, R.id.dismiss_dialog_item);
      if (dismissDialogItem == null) {
        break missingId;
      }

      id = R.id.first;
      @Nullable NestedScrollView first = (NestedScrollView)ViewBindings.findChildViewById(rootView, R.id.first);
      if (first == null) {
        break missingId;
      }

      id = R.id.info_text_detail_dialog_text;
      @Nullable TextView infoTextDetailDialogText = (TextView)ViewBindings.findChildViewById(rootView, R.id.info_text_detail_dialog_text);
      if (infoTextDetailDialogText == null) {
        break missingId;
      }

      id = R.id.info_text_detail_dialog_text_second;
      @Nullable TextView infoTextDetailDialogTextSecond = (TextView)ViewBindings.findChildViewById(rootView, R.id.info_text_detail_dialog_text_second);
      if (infoTextDetailDialogTextSecond == null) {
        break missingId;
      }

      id = R.id.list_card;
      @Nullable CardView listCard = (CardView)ViewBindings.findChildViewById(rootView, R.id.list_card);
      if (listCard == null) {
        break missingId;
      }

      id = R.id.name;
      @Nullable TextView name = (TextView)ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.tarif;
      @Nullable TextView tarif = (TextView)ViewBindings.findChildViewById(rootView, R.id.tarif);
      if (tarif == null) {
        break missingId;
      }

      id = R.id.full_date;
      @Nullable TextView fullDate = (TextView)ViewBindings.findChildViewById(rootView, R.id.full_date);
      if (fullDate == null) {
        break missingId;
      }

      id = R.id.is_active;
      @Nullable TextView isActive = (TextView)ViewBindings.findChildViewById(rootView, R.id.is_active);
      if (isActive == null) {
        break missingId;
      }

      id = R.id.card;
      @Nullable TextView card = (TextView)ViewBindings.findChildViewById(rootView, R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.key;
      @Nullable TextView key = (TextView)ViewBindings.findChildViewById(rootView, R.id.key);
      if (key == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; all but dismissDialogItem are
      // TextViews, so swapping two of them would still compile.
      return new CheckDetailsAliasScreenBinding((ConstraintLayout) rootView, aliasAvailableCardNumber,
          aliasAvailableName, aliasAvailablePhoneNumber, dismissDialogItem, name, tarif, fullDate, isActive, card, key);
    }
    // Reached only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
