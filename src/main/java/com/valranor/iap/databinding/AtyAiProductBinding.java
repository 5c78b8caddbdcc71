/*
 * Binds the aty_ai_product layout. bind looks up six child views in the order of the constructor's
 * parameters, stops at the first one that is missing, and otherwise builds the binding with the
 * root cast to ConstraintLayout. rootLayout is not found by ID but is the root itself, so
 * getRoot() and rootLayout return the same object.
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

public final class AtyAiProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView aiPicture;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout photosLayout;

  @NonNull
  public final RecyclerView photosRecyclerview;

  @NonNull
  public final ConstraintLayout rootLayout;

  private AtyAiProductBinding(@NonNull ConstraintLayout rootView, @NonNull CardView aiPicture,
      @NonNull FrameLayout back, @NonNull Button confirmBtn, @NonNull ImageView image,
      @NonNull LinearLayout photosLayout, @NonNull RecyclerView photosRecyclerview,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.aiPicture = aiPicture;
    this.back = back;
    this.confirmBtn = confirmBtn;
    this.image = image;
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
  public static AtyAiProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyAiProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach here, because with attach it would return the parent, and bind
    // would then cast and search the parent instead of the new layout.
    View root = inflater.inflate(R.layout.aty_ai_product, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyAiProductBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id still holding that view's ID, so the code after the
    // block can name it. An ID that was found earlier never reaches that code.
    missingId: {
      id = R.id.ai_picture;
      CardView aiPicture = ViewBindings.findChildViewById(rootView, id);
      if (aiPicture == null) {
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // Cast separately from the constructor's first argument but on the same view, so a root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new AtyAiProductBinding((ConstraintLayout) rootView, aiPicture, back, confirmBtn, image,
          photosLayout, photosRecyclerview, rootLayout);
    }
    // For example, if photos_layout is missing, the four lookups before it succeed, id equals
    // R.id.photos_layout, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
