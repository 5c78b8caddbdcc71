/*
 * Gives typed access to the activity_camera layout's views, including a CameraX PreviewView and
 * three AppCompatImageView controls. Inflating goes through the three-argument inflate, which
 * hands the inflated root to bind. bind resolves eight children by id in a fixed order, then
 * either returns an instance holding all of them or throws NullPointerException naming the first
 * id it could not find. The instance keeps these references for its whole life and never looks
 * them up again.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final AppCompatImageView btnGallery;

  @NonNull
  public final AppCompatImageView btnSwitch;

  @NonNull
  public final AppCompatImageView btnTakePicture;

  @NonNull
  public final ImageView fzkIvBg;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleBg;

  @NonNull
  public final LinearLayout viewBottomOperate;

  @NonNull
  public final PreviewView viewPreview;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backLayout, @NonNull AppCompatImageView btnGallery,
      @NonNull AppCompatImageView btnSwitch, @NonNull AppCompatImageView btnTakePicture,
      @NonNull ImageView fzkIvBg, @NonNull View titleBg, @NonNull LinearLayout viewBottomOperate,
      @NonNull PreviewView viewPreview) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.btnGallery = btnGallery;
    this.btnSwitch = btnSwitch;
    this.btnTakePicture = btnTakePicture;
    this.fzkIvBg = fzkIvBg;
    this.titleBg = titleBg;
    this.viewBottomOperate = viewBottomOperate;
    this.viewPreview = viewPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while returning
    // the inflated root itself. With true it would return parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // If back_layout and btn_gallery resolve but btn_switch does not, id still equals
    // R.id.btn_switch at the break, so the exception names that view.
    missingId: {
      id = R.id.back_layout;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      AppCompatImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      AppCompatImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btn_take_picture;
      AppCompatImageView btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.fzk_iv_bg;
      ImageView fzkIvBg = ViewBindings.findChildViewById(rootView, id);
      if (fzkIvBg == null) {
        break missingId;
      }

      id = R.id.title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.view_bottom_operate;
      LinearLayout viewBottomOperate = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomOperate == null) {
        break missingId;
      }

      id = R.id.view_preview;
      PreviewView viewPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewPreview == null) {
        break missingId;
      }

      // Reached only once all eight lookups have succeeded. The cast comes last, so a missing
      // child is reported before a wrong root type.
      return new ActivityCameraBinding((ConstraintLayout) rootView, backLayout, btnGallery,
          btnSwitch, btnTakePicture, fzkIvBg, titleBg, viewBottomOperate, viewPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
