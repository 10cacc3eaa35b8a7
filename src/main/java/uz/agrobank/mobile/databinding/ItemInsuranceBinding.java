/*
 * Binds the item_insurance card layout, whose root is a CardView, to final fields for its image,
 * title, subtitle and one Space. The inflate overloads and bind each check five child ids in
 * order: insurance_img, insurance_subtitle, insurance_title, space and space_2. They stop at the
 * first absent one with a NullPointerException that names it. The three-argument inflate adds the
 * root to parent when asked and hands over to bind; the two-argument inflate repeats the checks
 * itself and never attaches.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

public final class ItemInsuranceBinding implements ViewBinding {
  public final CardView root;

  public final ImageView insuranceImg;

  public final TextView insuranceSubtitle;

  public final TextView insuranceTitle;

  /**
   * The Space with id space; the layout's second Space, space_2, is required by the factories but
   * has no field.
   */
  public final Space space;

  /**
   * Takes views without checking them; the factories call it only after all five lookups succeed.
   */
  public ItemInsuranceBinding(CardView root, ImageView insuranceImg,
      TextView insuranceSubtitle, TextView insuranceTitle,
      Space space) {
    this.root = root;
    this.insuranceImg = insuranceImg;
    this.insuranceSubtitle = insuranceSubtitle;
    this.insuranceTitle = insuranceTitle;
    this.space = space;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * parent, possibly null, only supplies layout parameters here; the caller still has to add
   * getRoot to a container.
   */
  public static ItemInsuranceBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_insurance, parent, false);
    int id;
    missingId: {
      id = R.id.insurance_img;
      ImageView insuranceImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.insurance_img);
      if (insuranceImg == null) {
        break missingId;
      }

      id = R.id.insurance_subtitle;
      TextView insuranceSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.insurance_subtitle);
      if (insuranceSubtitle == null) {
        break missingId;
      }

      id = R.id.insurance_title;
      TextView insuranceTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.insurance_title);
      if (insuranceTitle == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = (Space) ViewBindings.findChildViewById(rootView, R.id.space_2);
      if (space2 == null) {
        break missingId;
      }

      // rootView is cast to CardView at construction, after all lookups, so a root of another type
      // passes the checks and then fails with ClassCastException.
      return new ItemInsuranceBinding((CardView) rootView, insuranceImg, insuranceSubtitle,
          insuranceTitle, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemInsuranceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls addView on parent only when attachToParent is true, so parent may be null only when it
   * is false.
   */
  public static ItemInsuranceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Shares the order and error message of the two-argument inflate; when the layout gains or loses
   * a view, both bodies need the same edit.
   */
  public static ItemInsuranceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.insurance_img;
      ImageView insuranceImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.insurance_img);
      if (insuranceImg == null) {
        break missingId;
      }

      id = R.id.insurance_subtitle;
      TextView insuranceSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.insurance_subtitle);
      if (insuranceSubtitle == null) {
        break missingId;
      }

      id = R.id.insurance_title;
      TextView insuranceTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.insurance_title);
      if (insuranceTitle == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = (Space) ViewBindings.findChildViewById(rootView, R.id.space_2);
      if (space2 == null) {
        break missingId;
      }

      return new ItemInsuranceBinding((CardView) rootView, insuranceImg, insuranceSubtitle,
          insuranceTitle, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
