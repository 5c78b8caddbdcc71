/*
 * Binds the activity_feedback layout to typed fields under a ConstraintLayout root: four
 * ImageViews, a Button, two EditText inputs, four RadioButtons, a RadioGroup and a TextView.
 * Either inflate overload inflates the layout and hands its root to bind. bind looks up the
 * thirteen children one by one and builds the instance only when every one is found. A missing
 * child stops the lookups at once and becomes a NullPointerException naming that id, so later ids
 * are never checked.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etFb;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final RadioButton rbGn;

  @NonNull
  public final RadioButton rbSh;

  @NonNull
  public final RadioButton rbTc;

  @NonNull
  public final RadioButton rbXg;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull Button btnCommit, @NonNull EditText etFb, @NonNull EditText etPhoneNum,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull RadioButton rbGn, @NonNull RadioButton rbSh, @NonNull RadioButton rbTc,
      @NonNull RadioButton rbXg, @NonNull RadioGroup rgType, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnCommit = btnCommit;
    this.etFb = etFb;
    this.etPhoneNum = etPhoneNum;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.rbGn = rbGn;
    this.rbSh = rbSh;
    this.rbTc = rbTc;
    this.rbXg = rbXg;
    this.rgType = rgType;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while returning
    // the inflated root itself. With true it would return parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // For example, if back_img through et_phone_num resolve but iv_icon does not, id is
    // R.id.iv_icon at the break, and iv_icon2 onward are never searched.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_fb;
      EditText etFb = ViewBindings.findChildViewById(rootView, id);
      if (etFb == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.rb_gn;
      RadioButton rbGn = ViewBindings.findChildViewById(rootView, id);
      if (rbGn == null) {
        break missingId;
      }

      id = R.id.rb_sh;
      RadioButton rbSh = ViewBindings.findChildViewById(rootView, id);
      if (rbSh == null) {
        break missingId;
      }

      id = R.id.rb_tc;
      RadioButton rbTc = ViewBindings.findChildViewById(rootView, id);
      if (rbTc == null) {
        break missingId;
      }

      id = R.id.rb_xg;
      RadioButton rbXg = ViewBindings.findChildViewById(rootView, id);
      if (rbXg == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast to ConstraintLayout
      // comes after them, so a missing child is reported ahead of a wrong root type.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, backImg, btnCommit, etFb,
          etPhoneNum, ivIcon, ivIcon2, ivIcon3, rbGn, rbSh, rbTc, rbXg, rgType, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
