/*
 * Binds the aty_video_production layout. bind looks up seven child views, including a
 * TextureVideoView from the view package and the CardView detailPlayerCard, then passes them with
 * the root to the constructor. rootLayout is the root cast to ConstraintLayout rather than a
 * looked-up child, so it is the same object getRoot returns. Every field is final and set once by
 * the private constructor, which only bind calls.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;
import com.valranor.iap.view.TextureVideoView;

public final class AtyVideoProductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPhoto;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextureVideoView detailPlayer;

  @NonNull
  public final CardView detailPlayerCard;

  @NonNull
  public final LinearLayout photosLayout;

  @NonNull
  public final RecyclerView photosRecyclerview;

  /**
   * Same instance as the private rootView, readable without calling getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private AtyVideoProductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPhoto, @NonNull FrameLayout back, @NonNull Button confirmBtn,
      @NonNull TextureVideoView detailPlayer, @NonNull CardView detailPlayerCard,
      @NonNull LinearLayout photosLayout, @NonNull RecyclerView photosRecyclerview,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.back = back;
    this.confirmBtn = confirmBtn;
    this.detailPlayer = detailPlayer;
    this.detailPlayerCard = detailPlayerCard;
    this.photosLayout = photosLayout;
    this.photosRecyclerview = photosRecyclerview;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyVideoProductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyVideoProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root that bind needs.
    // Otherwise the parent would come back, and the cast in bind would apply to it.
    View root = inflater.inflate(R.layout.aty_video_production, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyVideoProductionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's parameter order, from add_photo through
    // photos_recyclerview. id is updated before each one, so a null result leaves the failing ID
    // for the error message.
    missingId: {
      id = R.id.add_photo;
      ImageView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.detail_player;
      TextureVideoView detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.detail_player_card;
      CardView detailPlayerCard = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayerCard == null) {
        break missingId;
      }

      id = R.id.photos_layout;
      LinearLayout photosLayout = ViewBindings.findChildViewById(rootView, id);
      if (photosLayout == null) {
        break missingId;
      }

      id = R.id.photos_recyclerview;
      RecyclerView photosRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (photosRecyclerview == null) {
        break missingId;
      }

      // Taken only after all seven lookups succeed. This cast and the one in the constructor call
      // below act on the same view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new AtyVideoProductionBinding((ConstraintLayout) rootView, addPhoto, back, confirmBtn,
          detailPlayer, detailPlayerCard, photosLayout, photosRecyclerview, rootLayout);
    }
    // For example, if the layout lacks detail_player_card, the four lookups before it succeed, id
    // is R.id.detail_player_card, and the thrown message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
