/*
 * Gives typed access to the views of the aty_video_production_process layout, so callers need not
 * call findViewById. inflate inflates the layout and passes its root to bind. bind looks up six
 * required children by id, in a fixed order, and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The root ConstraintLayout is stored
 * twice: privately as rootLayout, which getRoot returns, and publicly as rootView. All fields are
 * final and are set once by the private constructor, so instances come only from the static
 * methods.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;
import com.valranor.iap.view.TextureVideoView;

public final class AtyVideoProductionProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CardView contentLayout;

  @NonNull
  public final TextureVideoView detailPlayer;

  @NonNull
  public final ImageView imageview;

  /**
   * Public handle on the root view; bind passes the same object here and to rootLayout, so both
   * fields refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private AtyVideoProductionProcessBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout adviewContainer, @NonNull FrameLayout back,
      @NonNull LinearLayout bottomLayout, @NonNull CardView contentLayout,
      @NonNull TextureVideoView detailPlayer, @NonNull ImageView imageview,
      @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.adviewContainer = adviewContainer;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.detailPlayer = detailPlayer;
    this.imageview = imageview;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AtyVideoProductionProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is inflated without parent layout params and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyVideoProductionProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes resolve against it, while attaching
    // waits for addView below; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.aty_video_production_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyVideoProductionProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adview_container;
      FrameLayout adviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adviewContainer == null) {
        break missingId;
      }

      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      CardView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.detail_player;
      TextureVideoView detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, so bind accepts
      // only a root of this layout's type.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      return new AtyVideoProductionProcessBinding((ConstraintLayout) rootView, adviewContainer,
          back, bottomLayout, contentLayout, detailPlayer, imageview, constraintRoot);
    }
    // Turns the numeric id left in id into its resource name for the message; a root that has the
    // first four views but lacks detail_player reports the detail_player name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
