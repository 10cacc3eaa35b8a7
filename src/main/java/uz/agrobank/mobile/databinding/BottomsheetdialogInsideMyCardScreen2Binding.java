/*
 * Binds bottomsheetdialog_inside_my_card_screen2, a ConstraintLayout holding thirteen
 * ConstraintLayout rows, four SwitchCompat switches and one save button. inflate builds the layout
 * and passes its root to bind. bind resolves the eighteen ids one by one in a fixed order and
 * builds the binding only when all are found. The first missing id ends the lookup and is reported
 * by resource name in a NullPointerException, so a layout that drops or renames any of these views
 * fails at bind time rather than later when a field is used.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

public final class BottomsheetdialogInsideMyCardScreen2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blockUserCard;

  @NonNull
  public final AppCompatButton bottomsheetSave;

  @NonNull
  public final ConstraintLayout cardLimit;

  @NonNull
  public final ConstraintLayout changeFonCard;

  @NonNull
  public final ConstraintLayout deleteCard;

  @NonNull
  public final ConstraintLayout editPin;

  @NonNull
  public final ConstraintLayout infoCard;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layoutFavorite;

  @NonNull
  public final ConstraintLayout solbefen;

  @NonNull
  public final SwitchCompat switchFavoriteCardTodo;

  @NonNull
  public final SwitchCompat switchMainCardTodo;

  @NonNull
  public final SwitchCompat switchSetting;

  @NonNull
  public final SwitchCompat switchSettingNotification;

  @NonNull
  public final ConstraintLayout takeCvv;

  @NonNull
  public final ConstraintLayout visaAlias;

  /**
   * Public, and it takes all nineteen views in the order bind passes them; adding a view to the
   * layout means extending this list, the fields and bind together, with the argument order kept
   * aligned.
   */
  public BottomsheetdialogInsideMyCardScreen2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockUserCard,
      @NonNull AppCompatButton bottomsheetSave,
      @NonNull ConstraintLayout cardLimit,
      @NonNull ConstraintLayout changeFonCard,
      @NonNull ConstraintLayout deleteCard,
      @NonNull ConstraintLayout editPin,
      @NonNull ConstraintLayout infoCard,
      @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layout3,
      @NonNull ConstraintLayout layoutFavorite,
      @NonNull ConstraintLayout solbefen,
      @NonNull SwitchCompat switchFavoriteCardTodo,
      @NonNull SwitchCompat switchMainCardTodo,
      @NonNull SwitchCompat switchSetting,
      @NonNull SwitchCompat switchSettingNotification,
      @NonNull ConstraintLayout takeCvv,
      @NonNull ConstraintLayout visaAlias) {
    this.rootView = rootView;
    this.blockUserCard = blockUserCard;
    this.bottomsheetSave = bottomsheetSave;
    this.cardLimit = cardLimit;
    this.changeFonCard = changeFonCard;
    this.deleteCard = deleteCard;
    this.editPin = editPin;
    this.infoCard = infoCard;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutFavorite = layoutFavorite;
    this.solbefen = solbefen;
    this.switchFavoriteCardTodo = switchFavoriteCardTodo;
    this.switchMainCardTodo = switchMainCardTodo;
    this.switchSetting = switchSetting;
    this.switchSettingNotification = switchSettingNotification;
    this.takeCvv = takeCvv;
    this.visaAlias = visaAlias;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetdialogInsideMyCardScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the binding detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetdialogInsideMyCardScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; with attachToParent true the root is added
    // afterwards, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.bottomsheetdialog_inside_my_card_screen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetdialogInsideMyCardScreen2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block gives all eighteen lookups one shared failure path: each sets id first,
    // so a break leaves id naming the missing view.
    missingId: {
      // Lookups run in the order of the constructor's arguments; the first missing view stops the
      // search, so only one missing id is reported even if several are absent.
      id = R.id.block_user_card;
      ConstraintLayout blockUserCard = ViewBindings.findChildViewById(rootView, id);
      if (blockUserCard == null) {
        break missingId;
      }

      // bottomsheetSave is the sheet's only AppCompatButton; like every view here, it must sit
      // below rootView, since findChildViewById searches the root's children and not the root
      // itself.
      id = R.id.bottomsheet_save;
      AppCompatButton bottomsheetSave = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetSave == null) {
        break missingId;
      }

      id = R.id.card_limit;
      ConstraintLayout cardLimit = ViewBindings.findChildViewById(rootView, id);
      if (cardLimit == null) {
        break missingId;
      }

      id = R.id.change_fon_card;
      ConstraintLayout changeFonCard = ViewBindings.findChildViewById(rootView, id);
      if (changeFonCard == null) {
        break missingId;
      }

      id = R.id.delete_card;
      ConstraintLayout deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.edit_pin;
      ConstraintLayout editPin = ViewBindings.findChildViewById(rootView, id);
      if (editPin == null) {
        break missingId;
      }

      id = R.id.info_card;
      ConstraintLayout infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      // layout1, layout2 and layout3 are bound like the named rows, and bind requires each of them
      // to exist.
      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_favorite;
      ConstraintLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.solbefen;
      ConstraintLayout solbefen = ViewBindings.findChildViewById(rootView, id);
      if (solbefen == null) {
        break missingId;
      }

      // findChildViewById is generic, so if the layout used a switch class that is not a
      // SwitchCompat, the failure would come at this assignment as a ClassCastException rather
      // than through the missing-id path.
      id = R.id.switch_favorite_card_todo;
      SwitchCompat switchFavoriteCardTodo = ViewBindings.findChildViewById(rootView, id);
      if (switchFavoriteCardTodo == null) {
        break missingId;
      }

      id = R.id.switch_main_card_todo;
      SwitchCompat switchMainCardTodo = ViewBindings.findChildViewById(rootView, id);
      if (switchMainCardTodo == null) {
        break missingId;
      }

      id = R.id.switch_setting;
      SwitchCompat switchSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.switch_setting_notification;
      SwitchCompat switchSettingNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingNotification == null) {
        break missingId;
      }

      // takeCvv and visaAlias are the last two rows checked; a failure this late still discards
      // every view already found, since nothing is returned until all eighteen succeed.
      id = R.id.take_cvv;
      ConstraintLayout takeCvv = ViewBindings.findChildViewById(rootView, id);
      if (takeCvv == null) {
        break missingId;
      }

      id = R.id.visa_alias;
      ConstraintLayout visaAlias = ViewBindings.findChildViewById(rootView, id);
      if (visaAlias == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomsheetdialogInsideMyCardScreen2Binding((ConstraintLayout) rootView, blockUserCard, bottomsheetSave, cardLimit, changeFonCard, deleteCard, editPin, infoCard, layout1, layout2, layout3, layoutFavorite, solbefen, switchFavoriteCardTodo, switchMainCardTodo, switchSetting, switchSettingNotification, takeCvv, visaAlias);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
