/*
 * Binds the aty_ai_process layout: bind finds five child views by ID and wraps them together with
 * the root. The root is stored twice, as the private root returned by getRoot and as the public
 * field rootView. Both refer to the same ConstraintLayout object, so either can be used.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;

public final class AtyAiProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout adview;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageFace;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View view;

  private AtyAiProcessBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adview,
      @NonNull FrameLayout back, @NonNull ImageView imageBg, @NonNull ImageView imageFace,
      @NonNull ConstraintLayout rootView, @NonNull View view) {
    this.root = root;
    this.adview = adview;
    this.back = back;
    this.imageBg = imageBg;
    this.imageFace = imageFace;
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AtyAiProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyAiProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root, which bind needs.
    // Attaching, when asked, is done afterwards by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.aty_ai_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyAiProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adview;
      FrameLayout adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_face;
      ImageView imageFace = ViewBindings.findChildViewById(rootView, id);
      if (imageFace == null) {
        break missingId;
      }

      // The cast runs before the last lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if view is missing. The root is already in hand, so it needs no
      // lookup.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // constraintRoot is passed for both the root and the rootView parameters.
      return new AtyAiProcessBinding(constraintRoot, adview, back, imageBg, imageFace,
          constraintRoot, view);
    }
    // id here is whichever of the five lookups failed first. For example, with adview and back
    // found but image_bg missing, the message names image_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
