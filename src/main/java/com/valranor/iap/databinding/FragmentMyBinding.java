/*
 * Binds the fragment_my layout: a ConstraintLayout root with seventeen child views. They are seven
 * LinearLayouts, two CheckBoxes, a Button, an ImageView and six TextViews. inflate creates the
 * tree and passes its root to bind. bind resolves all seventeen by ID, in alphabetical order of
 * their IDs, and builds one binding or throws, naming the first ID it could not find. Every field
 * is final and checked non-null before construction, so callers can read them without null checks.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout collectItem;

  @NonNull
  public final LinearLayout feedbackItem;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView moreHint;

  @NonNull
  public final Button onTrialBtn;

  /**
   * The two CheckBoxes are independent fields; this class sets no checked state and ties neither
   * to the other.
   */
  @NonNull
  public final CheckBox privacyAgreementBox;

  @NonNull
  public final LinearLayout privacyAgreementLayout;

  @NonNull
  public final LinearLayout serviceItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CheckBox userAgreementBox;

  @NonNull
  public final LinearLayout userAgreementLayout;

  @NonNull
  public final TextView vipState;

  @NonNull
  public final ImageView vipStateBg;

  @NonNull
  public final TextView vipStateHint;

  @NonNull
  public final LinearLayout worksItem;

  @NonNull
  public final TextView yinsiText;

  @NonNull
  public final TextView yonghuText;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every argument
   * has already been checked non-null there.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout collectItem,
      @NonNull LinearLayout feedbackItem, @NonNull LinearLayout itemLayout,
      @NonNull TextView moreHint, @NonNull Button onTrialBtn,
      @NonNull CheckBox privacyAgreementBox, @NonNull LinearLayout privacyAgreementLayout,
      @NonNull LinearLayout serviceItem, @NonNull TextView tvTitle,
      @NonNull CheckBox userAgreementBox, @NonNull LinearLayout userAgreementLayout,
      @NonNull TextView vipState, @NonNull ImageView vipStateBg, @NonNull TextView vipStateHint,
      @NonNull LinearLayout worksItem, @NonNull TextView yinsiText, @NonNull TextView yonghuText) {
    this.rootView = rootView;
    this.collectItem = collectItem;
    this.feedbackItem = feedbackItem;
    this.itemLayout = itemLayout;
    this.moreHint = moreHint;
    this.onTrialBtn = onTrialBtn;
    this.privacyAgreementBox = privacyAgreementBox;
    this.privacyAgreementLayout = privacyAgreementLayout;
    this.serviceItem = serviceItem;
    this.tvTitle = tvTitle;
    this.userAgreementBox = userAgreementBox;
    this.userAgreementLayout = userAgreementLayout;
    this.vipState = vipState;
    this.vipStateBg = vipStateBg;
    this.vipStateHint = vipStateHint;
    this.worksItem = worksItem;
    this.yinsiText = yinsiText;
    this.yonghuText = yonghuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root has no parent and no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ConstraintLayout root rather than parent.
    // The separate addView step attaches it when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups share one exit. Each sets id first, so the first null stops the chain with
    // id naming it. For example, if vip_state and works_item were both absent, the search would
    // stop at vip_state, the twelfth lookup, and works_item would never be tried.
    missingId: {
      id = R.id.collect_item;
      LinearLayout collectItem = ViewBindings.findChildViewById(rootView, id);
      if (collectItem == null) {
        break missingId;
      }

      id = R.id.feedback_item;
      LinearLayout feedbackItem = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItem == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.more_hint;
      TextView moreHint = ViewBindings.findChildViewById(rootView, id);
      if (moreHint == null) {
        break missingId;
      }

      id = R.id.on_trial_btn;
      Button onTrialBtn = ViewBindings.findChildViewById(rootView, id);
      if (onTrialBtn == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_box;
      CheckBox privacyAgreementBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementBox == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_layout;
      LinearLayout privacyAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementLayout == null) {
        break missingId;
      }

      id = R.id.service_item;
      LinearLayout serviceItem = ViewBindings.findChildViewById(rootView, id);
      if (serviceItem == null) {
        break missingId;
      }

      // tv_title is resolved only under this root, so the same ID used in the other fragment
      // layouts does not clash here.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_agreement_box;
      CheckBox userAgreementBox = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementBox == null) {
        break missingId;
      }

      id = R.id.user_agreement_layout;
      LinearLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.vip_state;
      TextView vipState = ViewBindings.findChildViewById(rootView, id);
      if (vipState == null) {
        break missingId;
      }

      id = R.id.vip_state_bg;
      ImageView vipStateBg = ViewBindings.findChildViewById(rootView, id);
      if (vipStateBg == null) {
        break missingId;
      }

      id = R.id.vip_state_hint;
      TextView vipStateHint = ViewBindings.findChildViewById(rootView, id);
      if (vipStateHint == null) {
        break missingId;
      }

      id = R.id.works_item;
      LinearLayout worksItem = ViewBindings.findChildViewById(rootView, id);
      if (worksItem == null) {
        break missingId;
      }

      id = R.id.yinsi_text;
      TextView yinsiText = ViewBindings.findChildViewById(rootView, id);
      if (yinsiText == null) {
        break missingId;
      }

      id = R.id.yonghu_text;
      TextView yonghuText = ViewBindings.findChildViewById(rootView, id);
      if (yonghuText == null) {
        break missingId;
      }

      // Many arguments share the types LinearLayout and TextView, so their positions must line up
      // with the constructor's parameter order. The compiler cannot catch a swap between two
      // arguments of the same type.
      return new FragmentMyBinding((ConstraintLayout) rootView, collectItem, feedbackItem,
          itemLayout, moreHint, onTrialBtn, privacyAgreementBox, privacyAgreementLayout, serviceItem,
          tvTitle, userAgreementBox, userAgreementLayout, vipState, vipStateBg, vipStateHint,
          worksItem, yinsiText, yonghuText);
    }
    // Resolves the ID to its resource name for the exception message; a NullPointerException is
    // thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
