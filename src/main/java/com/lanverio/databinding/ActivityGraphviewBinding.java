/*
 * Binds the graph screen under a LinearLayout root: the included toolbar, a progress bar and a
 * WebView. inflate creates the activity_graphview layout and hands it to bind. bind resolves the
 * three views in that order and throws a NullPointerException naming the first one it cannot find.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selraro.versatileprogressbar.ProgBar;
import com.lanverio.R;

public final class ActivityGraphviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarAlertBinding layToolbarAlert;

  @NonNull
  public final ProgBar myProgBar;

  @NonNull
  public final WebView webView;

  /**
   * Reached only from bind, with every argument already checked non-null.
   */
  private ActivityGraphviewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarAlertBinding layToolbarAlert, @NonNull ProgBar myProgBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layToolbarAlert = layToolbarAlert;
    this.myProgBar = myProgBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGraphviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGraphviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_graphview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGraphviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The toolbar is looked up first here, so a layout missing both it and the WebView reports
    // only lay_toolbar_alert.
    missingId: {
      id = R.id.lay_toolbar_alert;
      View layToolbarAlert = rootView.findViewById(id);
      if (layToolbarAlert == null) {
        break missingId;
      }
      // ToolbarAlertBinding.bind resolves the include's own children from the View found above.
      ToolbarAlertBinding binding_layToolbarAlert = ToolbarAlertBinding.bind(layToolbarAlert);

      id = R.id.myProgBar;
      ProgBar myProgBar = rootView.findViewById(id);
      if (myProgBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout.
      return new ActivityGraphviewBinding((LinearLayout) rootView, binding_layToolbarAlert,
          myProgBar, webView);
    }
    // For example, a missing WebView gives a message ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
