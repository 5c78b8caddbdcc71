/*
 * Binds the qmoview_activity_protocol layout: a LinearLayout root holding a Button and a WebView.
 * inflate builds the tree and passes it to bind, which requires both btn_back and wv_protocol to
 * be present and otherwise throws, naming the first one missing.
 */
package com.valranor.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.iap.R;

public final class QmoviewActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final WebView wvProtocol;

  /**
   * Reached only from bind, once both views were found.
   */
  private QmoviewActivityProtocolBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull WebView wvProtocol) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.wvProtocol = wvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QmoviewActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QmoviewActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the root gets layout params from it, but false keeps the root as the
    // returned view; attachToParent true then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.qmoview_activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QmoviewActivityProtocolBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // If btn_back is missing, wv_protocol is never looked up.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.wv_protocol;
      WebView wvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (wvProtocol == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new QmoviewActivityProtocolBinding((LinearLayout) rootView, btnBack, wvProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
