/*
 * Holds typed references to the aty_video_production_quick layout's ConstraintLayout root and its
 * four required children. inflate inflates the layout, optionally attaches it, and passes the root
 * to bind. bind looks up back, confirm, detail_img and tmp in that order and builds the binding
 * only when all four are found. A missing view ends in a NullPointerException naming its id, and
 * getRoot returns the root.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;
import com.valranor.iap.view.RoundImageView;

public final class AtyVideoProductionQuickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final Button confirm;

  @NonNull
  public final RoundImageView detailImg;

  @NonNull
  public final View tmp;

  private AtyVideoProductionQuickBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout back, @NonNull Button confirm, @NonNull RoundImageView detailImg,
      @NonNull View tmp) {
    this.rootView = rootView;
    this.back = back;
    this.confirm = confirm;
    this.detailImg = detailImg;
    this.tmp = tmp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyVideoProductionQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyVideoProductionQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_video_production_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyVideoProductionQuickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup searches below the root, and the checks run in field order, so if both back and
    // confirm are absent, only back is reported.
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.detail_img;
      RoundImageView detailImg = ViewBindings.findChildViewById(rootView, id);
      if (detailImg == null) {
        break missingId;
      }

      id = R.id.tmp;
      View tmp = ViewBindings.findChildViewById(rootView, id);
      if (tmp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException, even after all four children were found.
      return new AtyVideoProductionQuickBinding((ConstraintLayout) rootView, back, confirm,
          detailImg, tmp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
