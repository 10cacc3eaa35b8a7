/*
 * Gives access to the root of R.layout.item_sheet_velvitro_close2 and to actionButton. bind
 * requires four children to be present: delete_card_button, action_button, exit_info_text and
 * exit_text. It throws for the first one that is missing. Of those four views, the binding keeps
 * only actionButton as a field. Both inflate overloads end in bind.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uz.agrobank.mobile.R;
import androidx.viewbinding.ViewBindings;

public final class ItemSheetVelvitroClose2Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton actionButton;

  public ItemSheetVelvitroClose2Binding(ConstraintLayout rootView,
      AppCompatButton deleteCardButton, AppCompatButton actionButton,
      TextView exitInfoText, TextView exitText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemSheetVelvitroClose2Binding inflate(LayoutInflater inflater) {
    // Null parent and no attach.
    return inflate(inflater, null, false);
  }

  public static ItemSheetVelvitroClose2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens before bind, so a failed lookup leaves the root
    // already in parent.
    View root = inflater.inflate(R.layout.item_sheet_velvitro_close2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSheetVelvitroClose2Binding bind(View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first missing id; if both exit views are absent, the message names
      // only exit_info_text.
      id = R.id.delete_card_button;
      AppCompatButton deleteCardButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardButton == null) {
        break missingId;
      }

      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.exit_info_text;
      TextView exitInfoText = ViewBindings.findChildViewById(rootView, id);
      if (exitInfoText == null) {
        break missingId;
      }

      id = R.id.exit_text;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSheetVelvitroClose2Binding((ConstraintLayout) rootView, deleteCardButton, actionButton, exitInfoText, exitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
