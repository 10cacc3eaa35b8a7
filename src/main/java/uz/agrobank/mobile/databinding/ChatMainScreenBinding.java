/*
 * Binds chat_main_screen: a back image, a RecyclerView and two AppCompatButtons under a
 * LinearLayout root. inflate builds the layout and passes its root to bind, which resolves the
 * four ids in order and throws, naming the first missing id, unless every one is found.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/chat_main_screen.xml, in the form the build tools generate.
 */
public final class ChatMainScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView chatBack;
  public final RecyclerView chatHints;
  public final AppCompatButton chatTicketsButton;
  public final AppCompatButton chatNewTicketButton;

  /**
   * Public, so an instance may be built from views already in hand; nothing here checks them for
   * null.
   */
  public ChatMainScreenBinding(LinearLayout rootView, ImageView chatBack, RecyclerView chatHints, AppCompatButton chatTicketsButton, AppCompatButton chatNewTicketButton) {
    this.rootView = rootView;
    this.chatBack = chatBack;
    this.chatHints = chatHints;
    this.chatTicketsButton = chatTicketsButton;
    this.chatNewTicketButton = chatNewTicketButton;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ChatMainScreenBinding inflate(LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  public static ChatMainScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatMainScreenBinding bind(View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it is the id of the view that was
    // missing.
    missingId: {
      id = R.id.chat_back;
      ImageView chatBack = ViewBindings.findChildViewById(rootView, id);
      if (chatBack == null) {
        break missingId;
      }

      id = R.id.chat_hints;
      RecyclerView chatHints = ViewBindings.findChildViewById(rootView, id);
      if (chatHints == null) {
        break missingId;
      }

      id = R.id.chat_tickets_button;
      AppCompatButton chatTicketsButton = ViewBindings.findChildViewById(rootView, id);
      if (chatTicketsButton == null) {
        break missingId;
      }

      id = R.id.chat_new_ticket_button;
      AppCompatButton chatNewTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (chatNewTicketButton == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new ChatMainScreenBinding((LinearLayout) rootView, chatBack, chatHints, chatTicketsButton, chatNewTicketButton);
    }
    // Resolves the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
