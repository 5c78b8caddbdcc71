/*
 * Holds typed references to the views of the activity_kf layout, so callers read fields instead of
 * searching the tree. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up nine child views by ID in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. Every field is final and set once, so a binding
 * reflects only the tree it was built from.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;

public final class ActivityKfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llWxkf;

  @NonNull
  public final LinearLayout llYhfk;

  @NonNull
  public final LinearLayout llYx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvEx;

  @NonNull
  public final TextView tvYxdz;

  private ActivityKfBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout llList, @NonNull LinearLayout llWxkf, @NonNull LinearLayout llYhfk,
      @NonNull LinearLayout llYx, @NonNull LinearLayout llZfb, @NonNull TextView tv,
      @NonNull TextView tvEx, @NonNull TextView tvYxdz) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.llList = llList;
    this.llWxkf = llWxkf;
    this.llYhfk = llYhfk;
    this.llYx = llYx;
    this.llZfb = llZfb;
    this.tv = tv;
    this.tvEx = tvEx;
    this.tvYxdz = tvYxdz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent-derived layout params are built for the root and nothing
   * is attached.
   */
  @NonNull
  public static ActivityKfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return the parent
    // rather than the new root, and bind would then search the wrong tree. The parent, if given,
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_kf, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKfBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a null result followed by the break
    // leaves it naming the first missing view. Lookups run in the order of the constructor's
    // arguments.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_wxkf;
      LinearLayout llWxkf = ViewBindings.findChildViewById(rootView, id);
      if (llWxkf == null) {
        break missingId;
      }

      id = R.id.ll_yhfk;
      LinearLayout llYhfk = ViewBindings.findChildViewById(rootView, id);
      if (llYhfk == null) {
        break missingId;
      }

      id = R.id.ll_yx;
      LinearLayout llYx = ViewBindings.findChildViewById(rootView, id);
      if (llYx == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_ex;
      TextView tvEx = ViewBindings.findChildViewById(rootView, id);
      if (tvEx == null) {
        break missingId;
      }

      id = R.id.tv_yxdz;
      TextView tvYxdz = ViewBindings.findChildViewById(rootView, id);
      if (tvYxdz == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast requires the inflated root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityKfBinding((ConstraintLayout) rootView, backImg, llList, llWxkf, llYhfk,
          llYx, llZfb, tv, tvEx, tvYxdz);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if
    // back_img is found but ll_list is not, id equals R.id.ll_list and the message ends with
    // id/ll_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
