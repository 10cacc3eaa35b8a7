/*
 * Binds the deposit_big_item layout. It inflates the layout, finds nine views by id and keeps six
 * of them, plus the root, in public final fields. The two-argument inflate and bind run the same
 * ordered lookup. The three-argument inflate hands its root to bind, and the one-argument inflate
 * reaches bind through it. A lookup that comes back null stops the sequence and becomes a
 * NullPointerException naming that resource, so a layout that drops or renames a required view
 * fails at binding time.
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

public final class DepositBigItemBinding implements ViewBinding {
  /**
   * Top element of the inflated layout; getRoot returns it, so callers place this view on screen.
   */
  public final ConstraintLayout rootView;

  public final TextView description;

  public final ImageView image;

  public final TextView title;

  public final TextView topText;

  public final TextView srokText;

  public final TextView stavText;

  /**
   * The parameter order differs from the field order, with image first and rootView last, so
   * positional callers must follow this list. The constructor only stores references and checks
   * nothing.
   */
  public DepositBigItemBinding(ImageView image, TextView description, TextView title,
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
   * Passes parent to the inflater only for layout parameters and never attaches the view. It then
   * repeats bind's lookup inline instead of calling bind.
   */
  public static DepositBigItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.deposit_big_item, parent, false);
    // Each lookup assigns its id to viewId first, so when a break leaves the block, viewId holds
    // the id of the view that was not found.
    int viewId;
    noViewFound: {
      // This container and the next two must exist for binding to succeed, but none of the three
      // is stored in the binding.
      ConstraintLayout allDepositListItemConsBg = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId = R.id.all_deposit_list_item_cons_bg);
      if(allDepositListItemConsBg == null) {
        break noViewFound;
      }
      ConstraintLayout depositAllScreenItemMainCons = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId = R.id.deposit_all_screen_item_main_cons);
      if(depositAllScreenItemMainCons == null) {
        break noViewFound;
      }
      ConstraintLayout depositBigItemCons = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId = R.id.deposit_big_item_cons);
      if(depositBigItemCons == null) {
        break noViewFound;
      }
      TextView description = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_big_item_description);
      if(description == null) {
        break noViewFound;
      }
      ImageView image = (ImageView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_big_item_image);
      if(image == null) {
        break noViewFound;
      }
      TextView title = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_big_item_title);
      if(title == null) {
        break noViewFound;
      }
      TextView topText = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_big_item_top_text);
      if(topText == null) {
        break noViewFound;
      }
      TextView srokText = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_big_rv_srok_text);
      if(srokText == null) {
        break noViewFound;
      }
      TextView stavText = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_big_rv_stav_text);
      if(stavText == null) {
        break noViewFound;
      }
      // The root is cast to ConstraintLayout, so a layout whose top element is another type throws
      // ClassCastException here.
      return new DepositBigItemBinding(image, description, title, topText, srokText, stavText,
          (ConstraintLayout) root);
    }
    // Example: if deposit_big_item_title is absent, viewId equals R.id.deposit_big_item_title
    // here, and the message ends with that id's full resource name.
    String missingId = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DepositBigItemBinding inflate(LayoutInflater inflater) {
    // A null parent with no attach means the root is created detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static DepositBigItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deposit_big_item, parent, false);
    // Inflation itself never attaches; the view is added only on request, so attachToParent true
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a root that is already inflated. All nine ids must resolve beneath it, and they are
   * checked in the order below, so the first one absent is the one reported.
   */
  public static DepositBigItemBinding bind(View root) {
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
      ConstraintLayout depositBigItemCons = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId = R.id.deposit_big_item_cons);
      if(depositBigItemCons == null) {
        break noViewFound;
      }
      TextView description = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_big_item_description);
      if(description == null) {
        break noViewFound;
      }
      ImageView image = (ImageView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_big_item_image);
      if(image == null) {
        break noViewFound;
      }
      TextView title = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_big_item_title);
      if(title == null) {
        break noViewFound;
      }
      TextView topText = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_big_item_top_text);
      if(topText == null) {
        break noViewFound;
      }
      TextView srokText = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_big_rv_srok_text);
      if(srokText == null) {
        break noViewFound;
      }
      TextView stavText = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.deposit_big_rv_stav_text);
      if(stavText == null) {
        break noViewFound;
      }
      return new DepositBigItemBinding(image, description, title, topText, srokText, stavText,
          (ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
