/*
 * Binds the fragment_ai layout: a ConstraintLayout root with a RoundImageView, a LinearLayout, a
 * title TextView and a Lottie animation view. inflate creates the views and passes the root to
 * bind. bind looks each child up by ID in declaration order, then either returns a binding holding
 * all four or throws, naming the first absent ID.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valranor.iap.R;
import com.valranor.iap.view.RoundImageView;

public final class FragmentAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView image1;

  @NonNull
  public final LinearLayout jumpPhotograph;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LottieAnimationView vipInletImg;

  private FragmentAiBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView image1,
      @NonNull LinearLayout jumpPhotograph, @NonNull TextView tvTitle,
      @NonNull LottieAnimationView vipInletImg) {
    this.rootView = rootView;
    this.image1 = image1;
    this.jumpPhotograph = jumpPhotograph;
    this.tvTitle = tvTitle;
    this.vipInletImg = vipInletImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false. Attaching afterward with
    // addView keeps that result, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id is the ID that
    // returned null. For example, a missing jump_photograph yields its name in the message even
    // though image1 was found.
    missingId: {
      id = R.id.image1;
      RoundImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.jump_photograph;
      LinearLayout jumpPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (jumpPhotograph == null) {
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

      // Only reached when all four lookups succeeded. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentAiBinding((ConstraintLayout) rootView, image1, jumpPhotograph, tvTitle,
          vipInletImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
