/*
 * Binds the item_video layout: a ConstraintLayout root with a CheckBox, a RoundImageView and a
 * TextView exposed as public final fields. Callers either inflate a new tree or call bind on an
 * already inflated view. Both paths end in bind, which checks the ids collect_btn, cover_img and
 * cover_title in that order and throws on the first missing one.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;
import com.valranor.iap.view.RoundImageView;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox collectBtn;

  @NonNull
  public final RoundImageView coverImg;

  @NonNull
  public final TextView coverTitle;

  /**
   * Stores the references bind has already checked; nothing else can call it.
   */
  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox collectBtn,
      @NonNull RoundImageView coverImg, @NonNull TextView coverTitle) {
    this.rootView = rootView;
    this.collectBtn = collectBtn;
    this.coverImg = coverImg;
    this.coverTitle = coverTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false with a parent keeps the inflated root as the return value; when attachToParent
    // is true the root is added by hand below, so parent must not be null.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.collect_btn;
      CheckBox collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.cover_img;
      RoundImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.cover_title;
      TextView coverTitle = ViewBindings.findChildViewById(rootView, id);
      if (coverTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout; a different type fails this cast with
      // ClassCastException.
      return new ItemVideoBinding((ConstraintLayout) rootView, collectBtn, coverImg, coverTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
