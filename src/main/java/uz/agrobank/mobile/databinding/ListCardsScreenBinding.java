/*
 * Binds the list_cards_screen layout by resolving a back label, a container for rows and a message
 * label beneath a LinearLayout root, and exposes them as final fields. The constructor is private,
 * so bind, reached directly or through inflate, is the only way to get an instance. Every instance
 * has therefore passed the missing-view check.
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
 * View binding of list_cards_screen.xml.
 */
public final class ListCardsScreenBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView listCardsBack;
  public final LinearLayout listCardsRows;
  public final TextView listCardsMessage;

  private ListCardsScreenBinding(LinearLayout rootView, TextView listCardsBack, LinearLayout listCardsRows, TextView listCardsMessage) {
    this.rootView = rootView;
    this.listCardsBack = listCardsBack;
    this.listCardsRows = listCardsRows;
    this.listCardsMessage = listCardsMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListCardsScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListCardsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind casts to LinearLayout; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.list_cards_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListCardsScreenBinding bind(View root) {
    int id;
    missingId: {
      id = R.id.list_cards_back;
      TextView listCardsBack = ViewBindings.findChildViewById(root, id);
      if (listCardsBack == null) {
        break missingId;
      }
      id = R.id.list_cards_rows;
      LinearLayout listCardsRows = ViewBindings.findChildViewById(root, id);
      if (listCardsRows == null) {
        break missingId;
      }
      id = R.id.list_cards_message;
      TextView listCardsMessage = ViewBindings.findChildViewById(root, id);
      if (listCardsMessage == null) {
        break missingId;
      }
      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListCardsScreenBinding((LinearLayout) root, listCardsBack, listCardsRows, listCardsMessage);
    }
    // Reached only after a break. If list_cards_rows were absent, for example, the message would
    // end with a name of the form package:id/list_cards_rows.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
