/*
 * Binds the dialog_vip layout to typed fields under a FrameLayout root: a background view, three
 * Lottie animation views, three text views and two LinearLayouts. inflate creates the views and
 * passes the root to bind. bind resolves each child by ID in a fixed order, then either builds the
 * instance or throws, naming the first ID it could not find. The instance holds only final
 * references into the inflated tree, which the caller reaches through getRoot.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valranor.iap.R;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dialogBg;

  @NonNull
  public final LottieAnimationView dialogImg1;

  @NonNull
  public final LottieAnimationView dialogImg2;

  @NonNull
  public final TextView dialogNo;

  @NonNull
  public final TextView dialogNumber;

  @NonNull
  public final LottieAnimationView dialogPay;

  @NonNull
  public final TextView dialogTx;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  private DialogVipBinding(@NonNull FrameLayout rootView, @NonNull View dialogBg,
      @NonNull LottieAnimationView dialogImg1, @NonNull LottieAnimationView dialogImg2,
      @NonNull TextView dialogNo, @NonNull TextView dialogNumber,
      @NonNull LottieAnimationView dialogPay, @NonNull TextView dialogTx,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.dialogImg1 = dialogImg1;
    this.dialogImg2 = dialogImg2;
    this.dialogNo = dialogNo;
    this.dialogNumber = dialogNumber;
    this.dialogPay = dialogPay;
    this.dialogTx = dialogTx;
    this.layout1 = layout1;
    this.layout2 = layout2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached inflate with no parent; the caller adds getRoot to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so root is the dialog's own FrameLayout. The optional attach
    // happens afterward through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null. If both dialog_img1 and dialog_tx were
    // absent, id would still be dialog_img1 when the break jumps to the throw.
    missingId: {
      id = R.id.dialog_bg;
      // dialogBg is typed as plain View, so any widget with this ID satisfies the lookup.
      View dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.dialog_img1;
      LottieAnimationView dialogImg1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg1 == null) {
        break missingId;
      }

      id = R.id.dialog_img2;
      LottieAnimationView dialogImg2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg2 == null) {
        break missingId;
      }

      id = R.id.dialog_no;
      TextView dialogNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogNo == null) {
        break missingId;
      }

      id = R.id.dialog_number;
      TextView dialogNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialogNumber == null) {
        break missingId;
      }

      id = R.id.dialog_pay;
      LottieAnimationView dialogPay = ViewBindings.findChildViewById(rootView, id);
      if (dialogPay == null) {
        break missingId;
      }

      id = R.id.dialog_tx;
      TextView dialogTx = ViewBindings.findChildViewById(rootView, id);
      if (dialogTx == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      return new DialogVipBinding((FrameLayout) rootView, dialogBg, dialogImg1, dialogImg2, dialogNo,
          dialogNumber, dialogPay, dialogTx, layout1, layout2);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
