/*
 * Holds typed references to the views of the shifting_bottom_navigation_item layout, so callers
 * need not look them up again. Both inflate overloads end in bind, which finds each required child
 * by resource ID and builds the binding only when all of them are present. The root FrameLayout is
 * also stored as the container field, so getRoot and shiftingBottomNavigationContainer return the
 * same object. If a child is missing, bind throws NullPointerException naming the resource of the
 * first ID it could not find.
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

public final class ShiftingBottomNavigationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout shiftingBottomNavigationContainer;

  @NonNull
  public final ImageView shiftingBottomNavigationIcon;

  @NonNull
  public final FrameLayout shiftingBottomNavigationIconContainer;

  @NonNull
  public final TextView shiftingBottomNavigationTitle;

  private ShiftingBottomNavigationItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shiftingBottomNavigationContainer,
      @NonNull ImageView shiftingBottomNavigationIcon,
      @NonNull FrameLayout shiftingBottomNavigationIconContainer,
      @NonNull TextView shiftingBottomNavigationTitle) {
    this.rootView = rootView;
    this.shiftingBottomNavigationContainer = shiftingBottomNavigationContainer;
    this.shiftingBottomNavigationIcon = shiftingBottomNavigationIcon;
    this.shiftingBottomNavigationIconContainer = shiftingBottomNavigationIconContainer;
    this.shiftingBottomNavigationTitle = shiftingBottomNavigationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftingBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftingBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand below means bind gets the layout's own
    // root; passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.shifting_bottom_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftingBottomNavigationItemBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block each failed lookup breaks out while id still holds the ID that was not
    // found, so the code after the block can report it.
    missingId: {
      // The container is the root itself, not a child found by ID; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout shiftingBottomNavigationContainer = (FrameLayout) rootView;

      id = R.id.shifting_bottom_navigation_icon;
      ImageView shiftingBottomNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (shiftingBottomNavigationIcon == null) {
        break missingId;
      }

      id = R.id.shifting_bottom_navigation_icon_container;
      FrameLayout shiftingBottomNavigationIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (shiftingBottomNavigationIconContainer == null) {
        break missingId;
      }

      id = R.id.shifting_bottom_navigation_title;
      TextView shiftingBottomNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (shiftingBottomNavigationTitle == null) {
        break missingId;
      }

      return new ShiftingBottomNavigationItemBinding((FrameLayout) rootView,
          shiftingBottomNavigationContainer, shiftingBottomNavigationIcon,
          shiftingBottomNavigationIconContainer, shiftingBottomNavigationTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
