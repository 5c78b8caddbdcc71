/*
 * Binds the bottom_navigation_bar_container layout, whose FrameLayout root is itself the container
 * view, together with two required children: an item LinearLayout and an overlay FrameLayout.
 * inflate inflates the layout, optionally attaches it, and passes the root to bind. bind casts the
 * root, then looks up the two children in order, throwing a NullPointerException naming the first
 * one missing. The root appears twice, as the private rootView returned by getRoot and as the
 * public bottomNavigationBarContainer field.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;

public final class BottomNavigationBarContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final FrameLayout bottomNavigationBarContainer;

  @NonNull
  public final LinearLayout bottomNavigationBarItemContainer;

  @NonNull
  public final FrameLayout bottomNavigationBarOverLay;

  private BottomNavigationBarContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomNavigationBarContainer,
      @NonNull LinearLayout bottomNavigationBarItemContainer,
      @NonNull FrameLayout bottomNavigationBarOverLay) {
    this.rootView = rootView;
    this.bottomNavigationBarContainer = bottomNavigationBarContainer;
    this.bottomNavigationBarItemContainer = bottomNavigationBarItemContainer;
    this.bottomNavigationBarOverLay = bottomNavigationBarOverLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for resolving the root's layout params; attachment happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_navigation_bar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBarContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is the container, so it is cast rather than searched for; a root that is
      // not a FrameLayout throws ClassCastException here, before any id is checked.
      FrameLayout bottomNavigationBarContainer = (FrameLayout) rootView;

      id = R.id.bottom_navigation_bar_item_container;
      LinearLayout bottomNavigationBarItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBarItemContainer == null) {
        break missingId;
      }

      // The id must match bottom_navigation_bar_overLay exactly, including its capital L.
      id = R.id.bottom_navigation_bar_overLay;
      FrameLayout bottomNavigationBarOverLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBarOverLay == null) {
        break missingId;
      }

      // Reached only after both children were found; the root is passed both as the stored root
      // and as the container field.
      return new BottomNavigationBarContainerBinding((FrameLayout) rootView,
          bottomNavigationBarContainer, bottomNavigationBarItemContainer,
          bottomNavigationBarOverLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
