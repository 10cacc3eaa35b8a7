package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.keys.ViewFinder;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

/**
 * Keeps the camera, gallery and remove-image rows plus two labels; choose_tv, edit_photo_tv,
 * edit_photo_tv2 and f are checked only.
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

  @NonNull
  public static ChooseCamGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent; the caller owns attaching the root.
    View rootView = inflater.inflate(R.layout.choose_cam_gallery, null, false);
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      // id is set before each lookup so the error below names the first absent view.
      id = R.ViewIds.camera;
      @Nullable LinearLayout camera = (LinearLayout)ViewFinder.find(R.ViewIds.camera, rootView);
      if (camera == null) {
        break missingId;
      }

      id = R.ViewIds.choose_tv;
      @Nullable TextView chooseTv = (TextView)ViewFinder.find(R.ViewIds.choose_tv, rootView);
      if (chooseTv == null) {
        break missingId;
      }

      id = R.ViewIds.edit_photo_tv;
      @Nullable TextView editPhotoTv = (TextView)ViewFinder.find(R.ViewIds.edit_photo_tv, rootView);
      if (editPhotoTv == null) {
        break missingId;
      }

      id = R.ViewIds.edit_photo_tv2;
      @Nullable TextView editPhotoTv2 = (TextView)ViewFinder.find(R.ViewIds.edit_photo_tv2, rootView);
      if (editPhotoTv2 == null) {
        break missingId;
      }

      // The view f must exist as an ImageView even though it is never stored.
      id = R.ViewIds.f;
      @Nullable ImageView f = (ImageView)ViewFinder.find(R.ViewIds.f, rootView);
      if (f == null) {
        break missingId;
      }

      id = R.ViewIds.first;
      @Nullable ImageView first = (ImageView)ViewFinder.find(R.ViewIds.first, rootView);
      if (first == null) {
        break missingId;
      }

      id = R.ViewIds.gallery;
      @Nullable LinearLayout gallery = (LinearLayout)ViewFinder.find(R.ViewIds.gallery, rootView);
      if (gallery == null) {
        break missingId;
      }

      id = R.ViewIds.remove_image;
      @Nullable LinearLayout removeImage = (LinearLayout)ViewFinder.find(R.ViewIds.remove_image, rootView);
      if (removeImage == null) {
        break missingId;
      }

      id = R.ViewIds.second;
      @Nullable TextView second = (TextView)ViewFinder.find(R.ViewIds.second, rootView);
      if (second == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ChooseCamGalleryBinding((ConstraintLayout) rootView, camera, first, gallery,
          removeImage, second);
    }
    // Reached only on a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
