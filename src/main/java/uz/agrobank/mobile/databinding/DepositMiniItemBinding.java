/*
 * Binds the deposit_mini_item layout. It looks up nine views in a fixed order and keeps six, plus
 * the root, as public final fields. Two of the required ids, all_deposit_list_item_cons_bg and
 * deposit_all_screen_item_main_cons, are the same ones the big deposit item requires, so both
 * layouts must keep them. The two-argument inflate runs the lookup inline, the three-argument
 * inflate calls bind, and the one-argument inflate goes through the three-argument one. Any
 * missing view raises a NullPointerException carrying its resource name.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

public final class DepositMiniItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated layout's top element cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final TextView description;

  public final ImageView image;

  public final TextView title;

  public final TextView topText;

  public final TextView srokText;

  public final TextView stavText;

  /**
   * Takes image first and rootView last, unlike the field order, and stores the references without
   * any null check.
   */
  public DepositMiniItemBinding(ImageView image, TextView description, TextView title,
      TextView topText, TextView srokText, TextView stavText, ConstraintLayout rootView) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
    this.topText = topText;
    this.srokText = srokText;
    this.stavText = stavText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses parent only to size the root's layout parameters and never adds the view to it. The nine
   * lookups are written out here rather than delegated to bind.
   */
  public static DepositMiniItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.deposit_mini_item, parent, false);
    // Updated on every lookup, so at the throw it names the view that failed.
    int viewId;
    noViewFound: {
      // This container, deposit_all_screen_item_main_cons and deposit_mini_item_cons are required
      // but are not kept in any field.
      ConstraintLayout allDepositListItemConsBg = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId = R.id.all_deposit_list_item_cons_bg);
      if(allDepositListItemConsBg == null) {
        break noViewFound;
      }
      ConstraintLayout depositAllScreenItemMainCons = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId = R.id.deposit_all_screen_item_main_cons);
      if(depositAllScreenItemMainCons == null) {
        break noViewFound;
      }
      ConstraintLayout depositMiniItemCons = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId = R.id.deposit_mini_item_cons);
      if(depositMiniItemCons == null) {
        break noViewFound;
      }
      TextView description = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_mini_item_description);
      if(description == null) {
        break noViewFound;
      }
      ImageView image = (ImageView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_mini_item_image);
      if(image == null) {
        break noViewFound;
      }
      TextView title = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_mini_item_title);
      if(title == null) {
        break noViewFound;
      }
      TextView topText = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_mini_item_top_text);
      if(topText == null) {
        break noViewFound;
      }
      TextView srokText = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_mini_rv_srok_text);
      if(srokText == null) {
        break noViewFound;
      }
      TextView stavText = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_mini_rv_stav_text);
      if(stavText == null) {
        break noViewFound;
      }
      // Casting root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new DepositMiniItemBinding(image, description, title, topText, srokText, stavText,
          (ConstraintLayout) root);
    }
    // Example: if deposit_mini_rv_stav_text is missing, the first eight lookups succeed, viewId is
    // left at that id, and its resource name is appended to the message.
    String missingId = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DepositMiniItemBinding inflate(LayoutInflater inflater) {
    // Null parent and no attach give a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static DepositMiniItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deposit_mini_item, parent, false);
    // The view is attached only after an unattached inflate, and only when requested; a true flag
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing root. Its checks run in the same order as the two-argument inflate, so both
   * report the same first missing view.
   */
  public static DepositMiniItemBinding bind(View root) {
    int viewId;
    noViewFound: {
      ConstraintLayout allDepositListItemConsBg = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId = R.id.all_deposit_list_item_cons_bg);
      if(allDepositListItemConsBg == null) {
        break noViewFound;
      }
      ConstraintLayout depositAllScreenItemMainCons = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId = R.id.deposit_all_screen_item_main_cons);
      if(depositAllScreenItemMainCons == null) {
        break noViewFound;
      }
      ConstraintLayout depositMiniItemCons = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId = R.id.deposit_mini_item_cons);
      if(depositMiniItemCons == null) {
        break noViewFound;
      }
      TextView description = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_mini_item_description);
      if(description == null) {
        break noViewFound;
      }
      ImageView image = (ImageView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_mini_item_image);
      if(image == null) {
        break noViewFound;
      }
      TextView title = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_mini_item_title);
      if(title == null) {
        break noViewFound;
      }
      TextView topText = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_mini_item_top_text);
      if(topText == null) {
        break noViewFound;
      }
      TextView srokText = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_mini_rv_srok_text);
      if(srokText == null) {
        break noViewFound;
      }
      TextView stavText = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_mini_rv_stav_text);
      if(stavText == null) {
        break noViewFound;
      }
      return new DepositMiniItemBinding(image, description, title, topText, srokText, stavText,
          (ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
