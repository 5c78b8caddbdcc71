/*
 * Binds the fragment_home layout: a ConstraintLayout root holding an ad ImageView, a ViewPager2, a
 * TabLayout, a title TextView and a Lottie animation view. inflate builds the view tree and hands
 * its root to bind. bind resolves each child by ID and returns one binding with all five
 * references, or throws, naming the first missing ID.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.valranor.iap.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImg;

  /**
   * ViewPager2 and TabLayout are exposed as separate fields; this class does not connect them to
   * each other.
   */
  @NonNull
  public final ViewPager2 fragmentViewpager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LottieAnimationView vipInletImg;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImg,
      @NonNull ViewPager2 fragmentViewpager, @NonNull TabLayout tabLayout,
      @NonNull TextView tvTitle, @NonNull LottieAnimationView vipInletImg) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.fragmentViewpager = fragmentViewpager;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.vipInletImg = vipInletImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. addView then attaches it
    // only on request, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup exit through a single break to the shared throw,
    // with id left at the failing ID.
    missingId: {
      id = R.id.ad_img;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.fragment_viewpager;
      ViewPager2 fragmentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewpager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_inlet_img;
      LottieAnimationView vipInletImg = ViewBindings.findChildViewById(rootView, id);
      if (vipInletImg == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, adImg, fragmentViewpager,
          tabLayout, tvTitle, vipInletImg);
    }
    // The message carries the resource name of that ID; for example, it ends in tab_layout when
    // only the TabLayout lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
