/*
 * Gives typed access to the five views of the chat_screen layout, whose root is a LinearLayout.
 * inflate builds the layout from resources and passes the tree to bind, and bind can also be
 * called on a tree built elsewhere; only bind looks the views up and checks them. The fields are
 * final and set once, so a binding always refers to the one tree it was made from.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/chat_screen.xml, in the form the build tools generate.
 */
public final class ChatScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView chatTitle;
  public final TextView chatMessages;
  public final EditText chatInput;
  public final AppCompatButton chatAttach;
  public final AppCompatButton chatSend;

  /**
   * Stores the views exactly as passed and checks nothing, unlike bind.
   */
  public ChatScreenBinding(LinearLayout rootView, TextView chatTitle, TextView chatMessages, EditText chatInput,
      AppCompatButton chatAttach, AppCompatButton chatSend) {
    this.rootView = rootView;
    this.chatTitle = chatTitle;
    this.chatMessages = chatMessages;
    this.chatInput = chatInput;
    this.chatAttach = chatAttach;
    this.chatSend = chatSend;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ChatScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from the parent and
    // still returns the layout's own root. Attaching is then done by hand, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.chat_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatScreenBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so when a view is missing and the block is left early, id
    // still holds that view's id. The first missing view in this order is the one reported.
    missingId: {
      id = R.id.chat_title;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.chat_messages;
      TextView chatMessages = ViewBindings.findChildViewById(rootView, id);
      if (chatMessages == null) {
        break missingId;
      }

      id = R.id.chat_input;
      EditText chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.chat_attach;
      AppCompatButton chatAttach = ViewBindings.findChildViewById(rootView, id);
      if (chatAttach == null) {
        break missingId;
      }

      id = R.id.chat_send;
      AppCompatButton chatSend = ViewBindings.findChildViewById(rootView, id);
      if (chatSend == null) {
        break missingId;
      }

      return new ChatScreenBinding((LinearLayout) rootView, chatTitle, chatMessages, chatInput, chatAttach, chatSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
