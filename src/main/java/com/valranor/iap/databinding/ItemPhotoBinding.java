/*
 * Binds the item_photo layout: a FrameLayout root holding an ImageFilterView and a RoundImageView,
 * looked up by the same photo_checked and photo_img ids that ItemPhotoAiBinding uses. Callers
 * inflate a new tree or bind an existing view, then read the two public fields directly.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;
import com.valranor.iap.view.RoundImageView;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView photoChecked;

  @NonNull
  public final RoundImageView photoImg;

  private ItemPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageFilterView photoChecked,
      @NonNull RoundImageView photoImg) {
    this.rootView = rootView;
    this.photoChecked = photoChecked;
    this.photoImg = photoImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to compute layout params; false makes it return the
    // FrameLayout root itself. That root is added to parent below when requested, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups stop at the first null, so if both views are missing the exception names only
    // photo_checked.
    missingId: {
      id = R.id.photo_checked;
      ImageFilterView photoChecked = ViewBindings.findChildViewById(rootView, id);
      if (photoChecked == null) {
        break missingId;
      }

      id = R.id.photo_img;
      RoundImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a different root type throws ClassCastException.
      return new ItemPhotoBinding((FrameLayout) rootView, photoChecked, photoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
