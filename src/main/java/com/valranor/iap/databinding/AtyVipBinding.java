/*
 * Binds the aty_vip layout's ConstraintLayout root and 32 required child views to typed public
 * final fields. inflate inflates the layout, optionally adds it to a parent, and hands the root to
 * bind. bind looks up each view by id in the same alphabetical order as the fields and stops at
 * the first one it cannot find, throwing a NullPointerException that names that id. When every
 * view is found, bind passes them all to the private constructor. The children include three
 * parallel sets named one, two and three, each with a background layout, a frame layout, an arrow
 * layout, a hint, an amount and a type name.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valranor.iap.R;
import com.valranor.iap.view.TextureVideoView;

public final class AtyVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, under back_img; if it is missing, the exception names back_img whatever else
   * is also absent.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final TextView onTrial;

  /**
   * First of the three package sets; the one, two and three sets use the same view types, so an id
   * swapped between sets passes every type check in bind.
   */
  @NonNull
  public final LinearLayout packageOneBgLayout;

  @NonNull
  public final FrameLayout packageOneLayout;

  @NonNull
  public final LinearLayout packageThreeBgLayout;

  @NonNull
  public final FrameLayout packageThreeLayout;

  @NonNull
  public final LinearLayout packageTwoBgLayout;

  @NonNull
  public final FrameLayout packageTwoLayout;

  /**
   * The three arrow layouts are required like the other views, so the layout must define all three
   * ids.
   */
  @NonNull
  public final LinearLayout payArrowOneLayout;

  @NonNull
  public final LinearLayout payArrowThreeLayout;

  @NonNull
  public final LinearLayout payArrowTwoLayout;

  /**
   * A single hint looked up under its own pay_hint id, separate from the per-set fields
   * payHintOne, payHintTwo and payHintThree.
   */
  @NonNull
  public final TextView payHint;

  @NonNull
  public final TextView payHintOne;

  @NonNull
  public final TextView payHintThree;

  @NonNull
  public final TextView payHintTwo;

  @NonNull
  public final LottieAnimationView payLayout;

  /**
   * The amount views of the three sets are plain TextViews; bind only finds them by id and sets no
   * content on them.
   */
  @NonNull
  public final TextView payOneAmount;

  @NonNull
  public final TextView payThreeAmount;

  @NonNull
  public final TextView payTwoAmount;

  @NonNull
  public final TextView payTypeNameOne;

  @NonNull
  public final TextView payTypeNameThree;

  @NonNull
  public final TextView payTypeNameTwo;

  @NonNull
  public final ImageView suoImg;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tips;

  /**
   * Typed as plain View, so a view of any class under id tips_bg satisfies bind.
   */
  @NonNull
  public final View tipsBg;

  @NonNull
  public final ImageView tipsImg;

  @NonNull
  public final ImageView vipCover;

  @NonNull
  public final ImageView vipImage;

  /**
   * Uses the app's own TextureVideoView class; the view with id vip_player must be of that class.
   */
  @NonNull
  public final TextureVideoView vipPlayer;

  @NonNull
  public final LinearLayout zfbLayout;

  /**
   * Parameters follow field order; many share the TextView, ImageView or LinearLayout types, so
   * swapping two arguments of one type still compiles but binds the wrong view to a field.
   */
  private AtyVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView imageBg, @NonNull TextView onTrial,
      @NonNull LinearLayout packageOneBgLayout, @NonNull FrameLayout packageOneLayout,
      @NonNull LinearLayout packageThreeBgLayout, @NonNull FrameLayout packageThreeLayout,
      @NonNull LinearLayout packageTwoBgLayout, @NonNull FrameLayout packageTwoLayout,
      @NonNull LinearLayout payArrowOneLayout, @NonNull LinearLayout payArrowThreeLayout,
      @NonNull LinearLayout payArrowTwoLayout, @NonNull TextView payHint,
      @NonNull TextView payHintOne, @NonNull TextView payHintThree, @NonNull TextView payHintTwo,
      @NonNull LottieAnimationView payLayout, @NonNull TextView payOneAmount,
      @NonNull TextView payThreeAmount, @NonNull TextView payTwoAmount,
      @NonNull TextView payTypeNameOne, @NonNull TextView payTypeNameThree,
      @NonNull TextView payTypeNameTwo, @NonNull ImageView suoImg, @NonNull TextView text,
      @NonNull TextView tips, @NonNull View tipsBg, @NonNull ImageView tipsImg,
      @NonNull ImageView vipCover, @NonNull ImageView vipImage, @NonNull TextureVideoView vipPlayer,
      @NonNull LinearLayout zfbLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.imageBg = imageBg;
    this.onTrial = onTrial;
    this.packageOneBgLayout = packageOneBgLayout;
    this.packageOneLayout = packageOneLayout;
    this.packageThreeBgLayout = packageThreeBgLayout;
    this.packageThreeLayout = packageThreeLayout;
    this.packageTwoBgLayout = packageTwoBgLayout;
    this.packageTwoLayout = packageTwoLayout;
    this.payArrowOneLayout = payArrowOneLayout;
    this.payArrowThreeLayout = payArrowThreeLayout;
    this.payArrowTwoLayout = payArrowTwoLayout;
    this.payHint = payHint;
    this.payHintOne = payHintOne;
    this.payHintThree = payHintThree;
    this.payHintTwo = payHintTwo;
    this.payLayout = payLayout;
    this.payOneAmount = payOneAmount;
    this.payThreeAmount = payThreeAmount;
    this.payTwoAmount = payTwoAmount;
    this.payTypeNameOne = payTypeNameOne;
    this.payTypeNameThree = payTypeNameThree;
    this.payTypeNameTwo = payTypeNameTwo;
    this.suoImg = suoImg;
    this.text = text;
    this.tips = tips;
    this.tipsBg = tipsBg;
    this.tipsImg = tipsImg;
    this.vipCover = vipCover;
    this.vipImage = vipImage;
    this.vipPlayer = vipPlayer;
    // Each field is final and assigned once here, so a binding's view references never change
    // after bind returns.
    this.zfbLayout = zfbLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it; attaching
    // waits for addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.aty_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The 32 lookups run in field order, not layout order; a root missing both on_trial and
    // zfb_layout reports only on_trial, and the later gap shows up only after the first is
    // resolved.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.on_trial;
      TextView onTrial = ViewBindings.findChildViewById(rootView, id);
      if (onTrial == null) {
        break missingId;
      }

      id = R.id.package_one_bg_layout;
      LinearLayout packageOneBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageOneBgLayout == null) {
        break missingId;
      }

      id = R.id.package_one_layout;
      FrameLayout packageOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageOneLayout == null) {
        break missingId;
      }

      // Set three is checked before set two, following the alphabetical field order; if
      // package_two_layout and package_three_layout are both absent, the message names
      // package_three_layout.
      id = R.id.package_three_bg_layout;
      LinearLayout packageThreeBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageThreeBgLayout == null) {
        break missingId;
      }

      id = R.id.package_three_layout;
      FrameLayout packageThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageThreeLayout == null) {
        break missingId;
      }

      id = R.id.package_two_bg_layout;
      LinearLayout packageTwoBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageTwoBgLayout == null) {
        break missingId;
      }

      id = R.id.package_two_layout;
      FrameLayout packageTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageTwoLayout == null) {
        break missingId;
      }

      id = R.id.pay_arrow_one_layout;
      LinearLayout payArrowOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (payArrowOneLayout == null) {
        break missingId;
      }

      id = R.id.pay_arrow_three_layout;
      LinearLayout payArrowThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payArrowThreeLayout == null) {
        break missingId;
      }

      id = R.id.pay_arrow_two_layout;
      LinearLayout payArrowTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (payArrowTwoLayout == null) {
        break missingId;
      }

      id = R.id.pay_hint;
      TextView payHint = ViewBindings.findChildViewById(rootView, id);
      if (payHint == null) {
        break missingId;
      }

      id = R.id.pay_hint_one;
      TextView payHintOne = ViewBindings.findChildViewById(rootView, id);
      if (payHintOne == null) {
        break missingId;
      }

      id = R.id.pay_hint_three;
      TextView payHintThree = ViewBindings.findChildViewById(rootView, id);
      if (payHintThree == null) {
        break missingId;
      }

      id = R.id.pay_hint_two;
      TextView payHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (payHintTwo == null) {
        break missingId;
      }

      // The lookup result is assigned directly to LottieAnimationView; a pay_layout view of
      // another class throws ClassCastException here rather than the NullPointerException below.
      id = R.id.pay_layout;
      LottieAnimationView payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_one_amount;
      TextView payOneAmount = ViewBindings.findChildViewById(rootView, id);
      if (payOneAmount == null) {
        break missingId;
      }

      id = R.id.pay_three_amount;
      TextView payThreeAmount = ViewBindings.findChildViewById(rootView, id);
      if (payThreeAmount == null) {
        break missingId;
      }

      id = R.id.pay_two_amount;
      TextView payTwoAmount = ViewBindings.findChildViewById(rootView, id);
      if (payTwoAmount == null) {
        break missingId;
      }

      id = R.id.pay_type_name_one;
      TextView payTypeNameOne = ViewBindings.findChildViewById(rootView, id);
      if (payTypeNameOne == null) {
        break missingId;
      }

      id = R.id.pay_type_name_three;
      TextView payTypeNameThree = ViewBindings.findChildViewById(rootView, id);
      if (payTypeNameThree == null) {
        break missingId;
      }

      id = R.id.pay_type_name_two;
      TextView payTypeNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (payTypeNameTwo == null) {
        break missingId;
      }

      id = R.id.suo_img;
      ImageView suoImg = ViewBindings.findChildViewById(rootView, id);
      if (suoImg == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_bg;
      View tipsBg = ViewBindings.findChildViewById(rootView, id);
      if (tipsBg == null) {
        break missingId;
      }

      id = R.id.tips_img;
      ImageView tipsImg = ViewBindings.findChildViewById(rootView, id);
      if (tipsImg == null) {
        break missingId;
      }

      id = R.id.vip_cover;
      ImageView vipCover = ViewBindings.findChildViewById(rootView, id);
      if (vipCover == null) {
        break missingId;
      }

      id = R.id.vip_image;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.vip_player;
      TextureVideoView vipPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vipPlayer == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 32 children were found under the root.
      id = R.id.zfb_layout;
      LinearLayout zfbLayout = ViewBindings.findChildViewById(rootView, id);
      if (zfbLayout == null) {
        break missingId;
      }

      // Arguments are positional in the constructor's order; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new AtyVipBinding((ConstraintLayout) rootView, backImg, imageBg, onTrial,
          packageOneBgLayout, packageOneLayout, packageThreeBgLayout, packageThreeLayout,
          packageTwoBgLayout, packageTwoLayout, payArrowOneLayout, payArrowThreeLayout,
          payArrowTwoLayout, payHint, payHintOne, payHintThree, payHintTwo, payLayout, payOneAmount,
          payThreeAmount, payTwoAmount, payTypeNameOne, payTypeNameThree, payTypeNameTwo, suoImg,
          text, tips, tipsBg, tipsImg, vipCover, vipImage, vipPlayer, zfbLayout);
    }
    // getResourceName turns the int id into a package:type/name string for the message; for
    // example, it gives the zfb_layout name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
