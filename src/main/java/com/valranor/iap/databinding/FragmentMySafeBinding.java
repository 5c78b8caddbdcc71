/*
 * Wraps the view tree of the fragment_my_safe layout, exposing its root ConstraintLayout and
 * eleven named child views as final fields so callers reach them without repeated id lookups. Both
 * inflate overloads build the tree and hand its root to bind. bind looks up each child id in a
 * fixed order and passes them all to the private constructor. A binding only exists once every
 * required view was found; otherwise bind throws before any object is created, so the fields of a
 * constructed instance are never null.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;

public final class FragmentMySafeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; it is the same
   * object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout collectItem;

  @NonNull
  public final LinearLayout feedbackItem;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final CheckBox privacyAgreementBox;

  @NonNull
  public final LinearLayout privacyAgreementLayout;

  @NonNull
  public final LinearLayout serviceItem;

  @NonNull
  public final CheckBox userAgreementBox;

  @NonNull
  public final LinearLayout userAgreementLayout;

  @NonNull
  public final LinearLayout worksItem;

  @NonNull
  public final TextView yinsiText;

  @NonNull
  public final TextView yonghuText;

  /**
   * Only reached from bind, after every argument was found non-null, so it just stores references
   * without checks.
   */
  private FragmentMySafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout collectItem, @NonNull LinearLayout feedbackItem,
      @NonNull LinearLayout itemLayout, @NonNull CheckBox privacyAgreementBox,
      @NonNull LinearLayout privacyAgreementLayout, @NonNull LinearLayout serviceItem,
      @NonNull CheckBox userAgreementBox, @NonNull LinearLayout userAgreementLayout,
      @NonNull LinearLayout worksItem, @NonNull TextView yinsiText, @NonNull TextView yonghuText) {
    this.rootView = rootView;
    this.collectItem = collectItem;
    this.feedbackItem = feedbackItem;
    this.itemLayout = itemLayout;
    this.privacyAgreementBox = privacyAgreementBox;
    this.privacyAgreementLayout = privacyAgreementLayout;
    this.serviceItem = serviceItem;
    this.userAgreementBox = userAgreementBox;
    this.userAgreementLayout = userAgreementLayout;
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
  public static FragmentMySafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and its layout_ attributes
    // have no container to apply to; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // returning the inflated root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_my_safe, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySafeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // id always holds the id being checked, so after a break it names the first view that was not
    // found, and the views after it are never looked up.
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

      // The cast assumes the layout root is a ConstraintLayout; binding any other root type throws
      // ClassCastException here, after all child lookups succeeded.
      return new FragmentMySafeBinding((ConstraintLayout) rootView, collectItem, feedbackItem,
          itemLayout, privacyAgreementBox, privacyAgreementLayout, serviceItem, userAgreementBox,
          userAgreementLayout, worksItem, yinsiText, yonghuText);
    }
    // getResourceName returns the full package:type/entry form, e.g. a missing feedback_item
    // yields "com.valranor.iap:id/feedback_item" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
