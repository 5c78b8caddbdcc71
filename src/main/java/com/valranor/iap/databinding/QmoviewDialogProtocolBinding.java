/*
 * Binds the qmoview_dialog_protocol layout to typed fields: two Buttons, a CheckBox, a plain View,
 * five TextViews and a LinearLayout, all under a ConstraintLayout root. Callers get an instance
 * from inflate, which creates the tree and forwards its root, or from bind on an existing view.
 * bind resolves ten ids in a fixed order and constructs the binding only when none is missing.
 * After that, every field is a non-null reference into the same tree that getRoot returns.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;

public final class QmoviewDialogProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final CheckBox cbYes;

  @NonNull
  public final View ivBg;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final LinearLayout llCb;

  @NonNull
  public final TextView tvStr1;

  @NonNull
  public final TextView tvStr2;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  /**
   * Private; bind is its only caller and passes only non-null views.
   */
  private QmoviewDialogProtocolBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull CheckBox cbYes, @NonNull View ivBg,
      @NonNull TextView ivTitle, @NonNull LinearLayout llCb, @NonNull TextView tvStr1,
      @NonNull TextView tvStr2, @NonNull TextView tvYhxy, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cbYes = cbYes;
    this.ivBg = ivBg;
    this.ivTitle = ivTitle;
    this.llCb = llCb;
    this.tvStr1 = tvStr1;
    this.tvStr2 = tvStr2;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QmoviewDialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QmoviewDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view while parent still supplies its layout
    // params; the root is attached below only on request, which needs parent non-null.
    View root = inflater.inflate(R.layout.qmoview_dialog_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QmoviewDialogProtocolBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // With ten lookups, the reported id is the first gap in this order; e.g. if iv_title and
    // tv_yszc are both missing, id stops at R.id.iv_title and tv_yszc is never searched.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cb_yes;
      CheckBox cbYes = ViewBindings.findChildViewById(rootView, id);
      if (cbYes == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // Typed as plain View, so any widget with id iv_bg is accepted here, while the typed lookups
      // around it throw ClassCastException if their view has an unrelated type.
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_cb;
      LinearLayout llCb = ViewBindings.findChildViewById(rootView, id);
      if (llCb == null) {
        break missingId;
      }

      id = R.id.tv_str1;
      TextView tvStr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStr1 == null) {
        break missingId;
      }

      id = R.id.tv_str2;
      TextView tvStr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStr2 == null) {
        break missingId;
      }

      id = R.id.tv_yhxy;
      TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxy == null) {
        break missingId;
      }

      id = R.id.tv_yszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      // A root other than ConstraintLayout makes this cast throw ClassCastException.
      return new QmoviewDialogProtocolBinding((ConstraintLayout) rootView, btnNo, btnYes, cbYes,
          ivBg, ivTitle, llCb, tvStr1, tvStr2, tvYhxy, tvYszc);
    }
    // e.g. a missing btn_yes produces "Missing required view with ID:
    // com.valranor.iap:id/btn_yes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
