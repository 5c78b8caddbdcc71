/*
 * Binds the aty_result_display layout, rooted at a FrameLayout, to three typed fields: a back
 * FrameLayout, a confirm button and a ProductionPlayer from the util package. Lookups run back,
 * confirm_btn, detail_player, and the first missing one stops bind with a NullPointerException
 * naming its ID.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;
import com.valranor.iap.util.ProductionPlayer;

public final class AtyResultDisplayBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot, which returns it as a FrameLayout so callers
   * need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ProductionPlayer detailPlayer;

  private AtyResultDisplayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout back,
      @NonNull Button confirmBtn, @NonNull ProductionPlayer detailPlayer) {
    this.rootView = rootView;
    this.back = back;
    this.confirmBtn = confirmBtn;
    this.detailPlayer = detailPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyResultDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyResultDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the new root. The parent, if
    // any, only supplies its layout params until the addView below.
    View root = inflater.inflate(R.layout.aty_result_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyResultDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      ProductionPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      // Reached with all three views non-null, and the root cast requires a FrameLayout.
      return new AtyResultDisplayBinding((FrameLayout) rootView, back, confirmBtn, detailPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
