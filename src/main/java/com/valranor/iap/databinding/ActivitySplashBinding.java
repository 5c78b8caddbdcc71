/*
 * Gives typed access to the activity_splash layout: inflate builds the tree, and bind checks that
 * the single blackOverlay image exists before wrapping it together with the ConstraintLayout root.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blackOverlay;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blackOverlay) {
    this.rootView = rootView;
    this.blackOverlay = blackOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned view is the layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If blackOverlay is absent, the break skips the constructor, and the code after the block
      // reports this ID.
      id = R.id.blackOverlay;
      ImageView blackOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blackOverlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, blackOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
