/*
 * Wraps the choose_cam_gallery layout: three LinearLayouts, an ImageView and a TextView, exposed
 * as final fields beside the ConstraintLayout root. The one-argument inflate inflates without a
 * parent and performs the lookups itself, while the three-argument inflate inflates against a
 * parent, optionally attaches, and defers to bind. Both paths check nine ids in the same order,
 * throw a NullPointerException naming the first absent one, and otherwise pass five of the views
 * and the cast root to the constructor.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;
import android.view.ViewGroup;

/**
 * Each instance holds the views of one inflated tree; all fields are final.
 */
public final class ChooseCamGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final ImageView first;

  @NonNull
  public final LinearLayout gallery;

  @NonNull
  public final LinearLayout removeImage;

  @NonNull
  public final TextView second;

  /**
   * Assigns the views as given; only the static factories ensure they were actually found.
   */
  public ChooseCamGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout camera,
      @NonNull ImageView first, @NonNull LinearLayout gallery, @NonNull LinearLayout removeImage,
      @NonNull TextView second) {
    this.rootView = rootView;
    this.camera = camera;
    this.first = first;
    this.gallery = gallery;
    this.removeImage = removeImage;
    this.second = second;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout parameters reach the root, and runs the same
   * lookups as bind inline instead of calling it.
   */
  @NonNull
  public static ChooseCamGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.choose_cam_gallery, null, false);
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Leaving this block by break always means the id assigned last was not found; the success
    // path returns from inside.
    missingId: {
      id = R.id.camera;
      @Nullable LinearLayout camera = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.camera);
      if (camera == null) {
        break missingId;
      }

      // choose_tv, edit_photo_tv and edit_photo_tv2 must exist in the layout but are not stored,
      // so dropping them from the layout breaks binding even though no field uses them.
      id = R.id.choose_tv;
      @Nullable TextView chooseTv = (TextView)ViewBindings.findChildViewById(rootView, R.id.choose_tv);
      if (chooseTv == null) {
        break missingId;
      }

      id = R.id.edit_photo_tv;
      @Nullable TextView editPhotoTv = (TextView)ViewBindings.findChildViewById(rootView, R.id.edit_photo_tv);
      if (editPhotoTv == null) {
        break missingId;
      }

      id = R.id.edit_photo_tv2;
      @Nullable TextView editPhotoTv2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.edit_photo_tv2);
      if (editPhotoTv2 == null) {
        break missingId;
      }

      id = R.id.f;
      @Nullable ImageView f = (ImageView)ViewBindings.findChildViewById(rootView, R.id.f);
      if (f == null) {
        break missingId;
      }

      id = R.id.first;
      @Nullable ImageView first = (ImageView)ViewBindings.findChildViewById(rootView, R.id.first);
      if (first == null) {
        break missingId;
      }

      id = R.id.gallery;
      @Nullable LinearLayout gallery = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.gallery);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.remove_image;
      @Nullable LinearLayout removeImage = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.remove_image);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.second;
      @Nullable TextView second = (TextView)ViewBindings.findChildViewById(rootView, R.id.second);
      if (second == null) {
        break missingId;
      }

      // Five views and the root reach the constructor; the cast assumes the layout's top element
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new ChooseCamGalleryBinding((ConstraintLayout) rootView, camera, first, gallery,
          removeImage, second);
    }
    // Converts the int id into its package:type/entry resource name so the message identifies the
    // view, for example a name ending in :id/gallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates against parent for layout parameters, attaches manually only when asked, and
   * delegates lookups to bind.
   */
  @NonNull
  public static ChooseCamGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_cam_gallery, parent, false);
    // A true attachToParent requires a non-null parent; the add happens before bind, so a lookup
    // failure leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an existing tree by repeating the nine lookups of the one-argument inflate; the two
   * lists must stay identical for both paths to accept the same layouts.
   */
  @NonNull
  public static ChooseCamGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.camera;
      @Nullable LinearLayout camera = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.camera);
      if (camera == null) {
        break missingId;
      }

      id = R.id.choose_tv;
      @Nullable TextView chooseTv = (TextView)ViewBindings.findChildViewById(rootView, R.id.choose_tv);
      if (chooseTv == null) {
        break missingId;
      }

      id = R.id.edit_photo_tv;
      @Nullable TextView editPhotoTv = (TextView)ViewBindings.findChildViewById(rootView, R.id.edit_photo_tv);
      if (editPhotoTv == null) {
        break missingId;
      }

      id = R.id.edit_photo_tv2;
      @Nullable TextView editPhotoTv2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.edit_photo_tv2);
      if (editPhotoTv2 == null) {
        break missingId;
      }

      id = R.id.f;
      @Nullable ImageView f = (ImageView)ViewBindings.findChildViewById(rootView, R.id.f);
      if (f == null) {
        break missingId;
      }

      id = R.id.first;
      @Nullable ImageView first = (ImageView)ViewBindings.findChildViewById(rootView, R.id.first);
      if (first == null) {
        break missingId;
      }

      id = R.id.gallery;
      @Nullable LinearLayout gallery = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.gallery);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.remove_image;
      @Nullable LinearLayout removeImage = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.remove_image);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.second;
      @Nullable TextView second = (TextView)ViewBindings.findChildViewById(rootView, R.id.second);
      if (second == null) {
        break missingId;
      }

      return new ChooseCamGalleryBinding((ConstraintLayout) rootView, camera, first, gallery,
          removeImage, second);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
