/*
 * Gives typed access to seven views of the deposit_all_operation_screen layout, under a
 * LinearLayout root: title and balance texts, the top-up, withdraw and close buttons, and a
 * history title with its LinearLayout container. inflate creates the tree and passes it to bind,
 * which checks the seven ids one after another and builds the binding only if every one is found.
 * The fields are final and set once in the constructor, so a binding always points at the views of
 * one tree.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/deposit_all_operation_screen.xml, in the form the build tools generate.
 */
public final class DepositAllOperationScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView depositTitle;
  public final TextView depositBalance;
  public final Button topUpButton;
  public final Button withdrawButton;
  public final Button closeButton;
  public final TextView historyTitle;
  public final LinearLayout historyList;

  /**
   * Arguments are stored in the order given, with no checks; bind passes them in the same order as
   * the fields.
   */
  public DepositAllOperationScreenBinding(LinearLayout rootView, TextView depositTitle, TextView depositBalance, Button topUpButton, Button withdrawButton, Button closeButton, TextView historyTitle, LinearLayout historyList) {
    this.rootView = rootView;
    this.depositTitle = depositTitle;
    this.depositBalance = depositBalance;
    this.topUpButton = topUpButton;
    this.withdrawButton = withdrawButton;
    this.closeButton = closeButton;
    this.historyTitle = historyTitle;
    this.historyList = historyList;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static DepositAllOperationScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DepositAllOperationScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the returned view is the layout root, which bind needs
    // to search. Attaching follows only on request.
    View root = inflater.inflate(R.layout.deposit_all_operation_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DepositAllOperationScreenBinding bind(View rootView) {
    int id;
    // Seven lookups run in field order, and on a missing view the block is left with id keeping
    // that view's id. For example, a tree lacking withdraw_button fails on the fourth lookup, and
    // close_button, history_title and history_list are never searched.
    missingId: {
      id = R.id.deposit_title;
      TextView depositTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositTitle == null) {
        break missingId;
      }

      id = R.id.deposit_balance;
      TextView depositBalance = ViewBindings.findChildViewById(rootView, id);
      if (depositBalance == null) {
        break missingId;
      }

      id = R.id.top_up_button;
      Button topUpButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      Button withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.history_list;
      LinearLayout historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws a ClassCastException here
      // even when all views were found.
      return new DepositAllOperationScreenBinding((LinearLayout) rootView, depositTitle, depositBalance, topUpButton, withdrawButton, closeButton, historyTitle, historyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
