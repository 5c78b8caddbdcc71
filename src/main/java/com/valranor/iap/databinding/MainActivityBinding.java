/*
 * Binds the main_activity layout, giving typed access to its ConstraintLayout root, an ImageView,
 * a RadioGroup, a FrameLayout and three RadioButtons. inflate builds the tree, optionally
 * attaching it to a parent, and hands the root to bind. bind resolves the six ids one by one and
 * constructs the binding only when all were found. The fields are final and assigned once, so a
 * binding keeps pointing at the views of the tree it was built from.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blackOverlay;

  @NonNull
  public final RadioGroup bottomNavigation;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RadioButton rbAi;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMy;

  /**
   * Each parameter is a view bind already proved non-null; the constructor only copies references.
   */
  private MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blackOverlay,
      @NonNull RadioGroup bottomNavigation, @NonNull FrameLayout fragmentContainer,
      @NonNull RadioButton rbAi, @NonNull RadioButton rbHome, @NonNull RadioButton rbMy) {
    this.rootView = rootView;
    this.blackOverlay = blackOverlay;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
    this.rbAi = rbAi;
    this.rbHome = rbHome;
    this.rbMy = rbMy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, a combination that needs no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params; false keeps the return value as the inflated
    // root, and the addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The lookups run in the order listed, so the reported id is the earliest missing one; e.g.
    // with rb_ai and rb_home both missing, only rb_ai is reported.
    missingId: {
      id = R.id.blackOverlay;
      ImageView blackOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blackOverlay == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      RadioGroup bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.rb_ai;
      RadioButton rbAi = ViewBindings.findChildViewById(rootView, id);
      if (rbAi == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_my;
      RadioButton rbMy = ViewBindings.findChildViewById(rootView, id);
      if (rbMy == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root view is not a ConstraintLayout.
      return new MainActivityBinding((ConstraintLayout) rootView, blackOverlay, bottomNavigation,
          fragmentContainer, rbAi, rbHome, rbMy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
