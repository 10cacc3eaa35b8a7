/*
 * Gives typed access to the back icon and the ticket list of the chat_ticket_screen layout, under
 * a LinearLayout root. inflate builds the layout and delegates to bind, which finds and checks
 * both views before constructing the binding.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/chat_ticket_screen.xml, in the form the build tools generate.
 */
public final class ChatTicketScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView ticketsBack;
  public final RecyclerView ticketsRecycler;

  public ChatTicketScreenBinding(LinearLayout rootView, ImageView ticketsBack, RecyclerView ticketsRecycler) {
    this.rootView = rootView;
    this.ticketsBack = ticketsBack;
    this.ticketsRecycler = ticketsRecycler;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ChatTicketScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatTicketScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; the root is added to parent afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_ticket_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatTicketScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tickets_back;
      ImageView ticketsBack = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBack == null) {
        break missingId;
      }

      id = R.id.tickets_recycler;
      RecyclerView ticketsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ChatTicketScreenBinding((LinearLayout) rootView, ticketsBack, ticketsRecycler);
    }
    // Reached only through a break, once a required view has not been found; the thrown
    // NullPointerException carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
