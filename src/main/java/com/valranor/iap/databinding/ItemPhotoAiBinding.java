/*
 * Binds the item_photo_ai layout, whose root is a LinearLayout, to three children: an
 * ImageFilterView, a RoundImageView and a TextView. inflate creates the tree and delegates to
 * bind. bind resolves the ids in the order photo_checked, photo_img, picture_text and builds the
 * binding only when all three exist.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;
import com.valranor.iap.view.RoundImageView;

public final class ItemPhotoAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView photoChecked;

  @NonNull
  public final RoundImageView photoImg;

  @NonNull
  public final TextView pictureText;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ItemPhotoAiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView photoChecked, @NonNull RoundImageView photoImg,
      @NonNull TextView pictureText) {
    this.rootView = rootView;
    this.photoChecked = photoChecked;
    this.photoImg = photoImg;
    this.pictureText = pictureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoAiBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached with no parent, so the root's own layout_ attributes
    // have no container to apply to until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // If photo_img is missing but photo_checked exists, the break leaves id at R.id.photo_img and
    // picture_text is never searched.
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

      id = R.id.picture_text;
      TextView pictureText = ViewBindings.findChildViewById(rootView, id);
      if (pictureText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemPhotoAiBinding((LinearLayout) rootView, photoChecked, photoImg, pictureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
