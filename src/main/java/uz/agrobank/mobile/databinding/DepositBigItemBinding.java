package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.keys.ViewFinder;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

/**
 * Binds the deposit_big_item layout. inflate fills every field or throws, so no field is null
 * after a successful inflate.
 */
public final class DepositBigItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView description;

  public final ImageView image;

  public final TextView title;

  public final TextView topText;

  public final TextView srokText;

  public final TextView stavText;

  /**
   * The parameter order differs from the field order, with image first and rootView last, so
   * callers must match it.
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
   * The view is never attached to parent; parent only supplies layout params, and the caller or
   * adapter adds the root.
   */
  public static DepositBigItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.deposit_big_item, parent, false);
    // Holds the ID of the lookup in progress, so the throw after the block can name the view that
    // was missing.
    int viewId;
    // Any failed lookup breaks out here, and control skips the return and reaches the throw.
    noViewFound: {
      // This container and the next two are checked for presence only and are not kept in the
      // binding.
      ConstraintLayout allDepositListItemConsBg = (ConstraintLayout) ViewFinder.findView(viewId = R.id.all_deposit_list_item_cons_bg, root);
      if(allDepositListItemConsBg == null) {
        break noViewFound;
      }
      ConstraintLayout depositAllScreenItemMainCons = (ConstraintLayout) ViewFinder.findView(viewId = R.id.deposit_all_screen_item_main_cons, root);
      if(depositAllScreenItemMainCons == null) {
        break noViewFound;
      }
      ConstraintLayout depositBigItemCons = (ConstraintLayout) ViewFinder.findView(viewId = R.id.deposit_big_item_cons, root);
      if(depositBigItemCons == null) {
        break noViewFound;
      }
      TextView description = (TextView) ViewFinder.findView(viewId = R.id.deposit_big_item_description, root);
      if(description == null) {
        break noViewFound;
      }
      ImageView image = (ImageView) ViewFinder.findView(viewId = R.id.deposit_big_item_image, root);
      if(image == null) {
        break noViewFound;
      }
      TextView title = (TextView) ViewFinder.findView(viewId = R.id.deposit_big_item_title, root);
      if(title == null) {
        break noViewFound;
      }
      TextView topText = (TextView) ViewFinder.findView(viewId = R.id.deposit_big_item_top_text, root);
      if(topText == null) {
        break noViewFound;
      }
      TextView srokText = (TextView) ViewFinder.findView(viewId = R.id.deposit_big_rv_srok_text, root);
      if(srokText == null) {
        break noViewFound;
      }
      TextView stavText = (TextView) ViewFinder.findView(viewId = R.id.deposit_big_rv_stav_text, root);
      if(stavText == null) {
        break noViewFound;
      }
      // The root is cast to ConstraintLayout, so the layout's top element must be one, or this
      // throws ClassCastException.
      return new DepositBigItemBinding(image, description, title, topText, srokText, stavText,
          (ConstraintLayout) root);
    }
    // getResourceName turns the ID into a readable name for the message.
    String missingId = root.getResources().getResourceName(viewId);
    // A missing view fails fast here instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
