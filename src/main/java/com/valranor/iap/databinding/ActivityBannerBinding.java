/*
 * Gives typed access to the views of the activity_banner layout. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each required child by id, then either
 * builds an instance holding all of them or throws naming the first id it could not find. Callers
 * use getRoot for the screen content and the public fields for the children, which stay fixed for
 * the instance's life.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;

public final class ActivityBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final TextView bannerLoadAdBtn;

  @NonNull
  public final ImageView ivFormat;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvShowLog;

  private ActivityBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adviewContainer, @NonNull TextView bannerLoadAdBtn,
      @NonNull ImageView ivFormat, @NonNull RelativeLayout rlType, @NonNull ScrollView scrollView,
      @NonNull TextView tvFormat, @NonNull TextView tvShowLog) {
    this.rootView = rootView;
    this.adviewContainer = adviewContainer;
    this.bannerLoadAdBtn = bannerLoadAdBtn;
    this.ivFormat = ivFormat;
    this.rlType = rlType;
    this.scrollView = scrollView;
    this.tvFormat = tvFormat;
    this.tvShowLog = tvShowLog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the inflated root. With true it would return parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_banner, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the first missing view in
    // lookup order. For example, if adview_container is found but banner_load_ad_btn is not, the
    // message reports banner_load_ad_btn.
    missingId: {
      id = R.id.adview_container;
      FrameLayout adviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adviewContainer == null) {
        break missingId;
      }

      id = R.id.banner_load_ad_btn;
      TextView bannerLoadAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (bannerLoadAdBtn == null) {
        break missingId;
      }

      id = R.id.iv_format;
      ImageView ivFormat = ViewBindings.findChildViewById(rootView, id);
      if (ivFormat == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_format;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tv_show_log;
      TextView tvShowLog = ViewBindings.findChildViewById(rootView, id);
      if (tvShowLog == null) {
        break missingId;
      }

      return new ActivityBannerBinding((RelativeLayout) rootView, adviewContainer, bannerLoadAdBtn,
          ivFormat, rlType, scrollView, tvFormat, tvShowLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
