/*
 * Wraps the dialog_ai layout, whose root is a ConstraintLayout with no bound children, so the
 * binding holds only its root. inflate passes the inflated root to bind, which rejects null and
 * casts the root.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valranor.iap.R;

public final class DialogAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogAiBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the parameter name, so
    // no binding is built whose getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so any ConstraintLayout root is accepted; a root of another type
    // fails the cast.
    return new DialogAiBinding((ConstraintLayout) rootView);
  }
}
