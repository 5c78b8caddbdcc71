/*
 * Binds the activity_fav layout to typed fields: an ImageView, a Button, a LinearLayout and a
 * RecyclerView under a ConstraintLayout root. inflate builds the view tree and passes its root to
 * bind. bind finds the four children by id in declaration order and builds an instance only when
 * all of them are present. Otherwise it throws with the resource name of the first missing id.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;

public final class ActivityFavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final RecyclerView rvFav;

  private ActivityFavBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull Button btnGoBack, @NonNull LinearLayout llNone, @NonNull RecyclerView rvFav) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnGoBack = btnGoBack;
    this.llNone = llNone;
    this.rvFav = rvFav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater derive layout params from parent but return the
    // inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_fav, parent, false);
    // parent is dereferenced here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_go_back;
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.ll_none;
      LinearLayout llNone = ViewBindings.findChildViewById(rootView, id);
      if (llNone == null) {
        break missingId;
      }

      id = R.id.rv_fav;
      RecyclerView rvFav = ViewBindings.findChildViewById(rootView, id);
      if (rvFav == null) {
        break missingId;
      }

      return new ActivityFavBinding((ConstraintLayout) rootView, backImg, btnGoBack, llNone, rvFav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
