/*
 * Binds the fixed_bottom_navigation_item layout: a FrameLayout root holding an icon, an icon
 * container and a title. inflate creates the item and passes its root to bind. bind resolves the
 * three children by ID and throws a NullPointerException naming the first one absent. The
 * container field and getRoot return the same FrameLayout object, so code may use either one for
 * the whole item.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;

public final class FixedBottomNavigationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fixedBottomNavigationContainer;

  @NonNull
  public final ImageView fixedBottomNavigationIcon;

  @NonNull
  public final FrameLayout fixedBottomNavigationIconContainer;

  @NonNull
  public final TextView fixedBottomNavigationTitle;

  private FixedBottomNavigationItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fixedBottomNavigationContainer,
      @NonNull ImageView fixedBottomNavigationIcon,
      @NonNull FrameLayout fixedBottomNavigationIconContainer,
      @NonNull TextView fixedBottomNavigationTitle) {
    this.rootView = rootView;
    this.fixedBottomNavigationContainer = fixedBottomNavigationContainer;
    this.fixedBottomNavigationIcon = fixedBottomNavigationIcon;
    this.fixedBottomNavigationIconContainer = fixedBottomNavigationIconContainer;
    this.fixedBottomNavigationTitle = fixedBottomNavigationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixedBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached item, which the caller must add to a ViewGroup itself before it can
    // show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the item layout params matching parent's type,
    // while inflate still returns the item root rather than parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fixed_bottom_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixedBottomNavigationItemBinding bind(@NonNull View rootView) {
    int id;
    // The container comes from casting rootView inside the block, before any lookup. A root that
    // is not a FrameLayout therefore fails with ClassCastException instead of the missing-view
    // exception.
    missingId: {
      // The root view itself serves as the container.
      FrameLayout fixedBottomNavigationContainer = (FrameLayout) rootView;

      id = R.id.fixed_bottom_navigation_icon;
      ImageView fixedBottomNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (fixedBottomNavigationIcon == null) {
        break missingId;
      }

      id = R.id.fixed_bottom_navigation_icon_container;
      FrameLayout fixedBottomNavigationIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (fixedBottomNavigationIconContainer == null) {
        break missingId;
      }

      id = R.id.fixed_bottom_navigation_title;
      TextView fixedBottomNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (fixedBottomNavigationTitle == null) {
        break missingId;
      }

      // rootView is passed in twice in effect: once as the root and once as
      // fixedBottomNavigationContainer.
      return new FixedBottomNavigationItemBinding((FrameLayout) rootView,
          fixedBottomNavigationContainer, fixedBottomNavigationIcon,
          fixedBottomNavigationIconContainer, fixedBottomNavigationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
