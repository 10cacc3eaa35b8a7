/*
 * Exposes the add_ticket_screen views as final fields: a back image, a topic spinner, a message
 * input and a send button under a LinearLayout root. inflate builds the tree and passes its root
 * to bind, which resolves each child by id. bind fails on the first one the layout does not
 * contain.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/add_ticket_screen.xml, in the form the build tools generate.
 */
public final class AddTicketScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView ticketBack;
  /**
   * The spinner is only bound here; its adapter and selection are left to callers.
   */
  public final Spinner ticketTopics;
  public final EditText ticketMessage;
  public final AppCompatButton ticketSend;

  public AddTicketScreenBinding(LinearLayout rootView, ImageView ticketBack, Spinner ticketTopics, EditText ticketMessage, AppCompatButton ticketSend) {
    this.rootView = rootView;
    this.ticketBack = ticketBack;
    this.ticketTopics = ticketTopics;
    this.ticketMessage = ticketMessage;
    this.ticketSend = ticketSend;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static AddTicketScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the call returns the inflated root, which bind needs. The root is
   * attached to parent by hand only when requested, which requires a non-null parent.
   */
  public static AddTicketScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_ticket_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddTicketScreenBinding bind(View rootView) {
    int id;
    // The id is recorded before each lookup, so a break carries the missing view's id to the
    // message after the block. Only the first missing view, in this order, is reported.
    missingId: {
      id = R.id.ticket_back;
      ImageView ticketBack = ViewBindings.findChildViewById(rootView, id);
      if (ticketBack == null) {
        break missingId;
      }

      id = R.id.ticket_topics;
      Spinner ticketTopics = ViewBindings.findChildViewById(rootView, id);
      if (ticketTopics == null) {
        break missingId;
      }

      id = R.id.ticket_message;
      EditText ticketMessage = ViewBindings.findChildViewById(rootView, id);
      if (ticketMessage == null) {
        break missingId;
      }

      id = R.id.ticket_send;
      AppCompatButton ticketSend = ViewBindings.findChildViewById(rootView, id);
      if (ticketSend == null) {
        break missingId;
      }

      // After all four lookups succeed, the root is cast to LinearLayout. Any other root type
      // throws ClassCastException.
      return new AddTicketScreenBinding((LinearLayout) rootView, ticketBack, ticketTopics, ticketMessage, ticketSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
