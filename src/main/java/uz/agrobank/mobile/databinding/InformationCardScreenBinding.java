/*
 * Binds information_card_screen: a LinearLayout root with a back TextView and a second
 * LinearLayout, info_card_rows. bind resolves the two children in order and throws naming the
 * first absent one. The root is kept in rootLayout and returned by getRoot.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of information_card_screen.xml.
 */
public final class InformationCardScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;
  public final TextView infoCardBack;
  public final LinearLayout infoCardRows;

  private InformationCardScreenBinding(LinearLayout rootLayout, TextView infoCardBack, LinearLayout infoCardRows) {
    this.rootLayout = rootLayout;
    this.infoCardBack = infoCardBack;
    this.infoCardRows = infoCardRows;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static InformationCardScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InformationCardScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root, not the parent. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.information_card_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InformationCardScreenBinding bind(View root) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view for the message.
    missingId: {
      id = R.id.info_card_back;
      TextView infoCardBack = ViewBindings.findChildViewById(root, id);
      if (infoCardBack == null) {
        break missingId;
      }
      id = R.id.info_card_rows;
      LinearLayout infoCardRows = ViewBindings.findChildViewById(root, id);
      if (infoCardRows == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root. infoCardRows is found among the root's descendants,
      // so it is a separate view from the root even though both are LinearLayouts.
      return new InformationCardScreenBinding((LinearLayout) root, infoCardBack, infoCardRows);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
