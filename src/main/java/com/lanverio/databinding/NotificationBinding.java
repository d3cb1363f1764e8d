/*
 * Gives typed access to the notification layout, a LinearLayout holding three TextViews and one
 * ImageView. inflate creates the view tree and passes it to bind, and bind can also be called
 * directly on a view inflated elsewhere. Each child is looked up by id in a fixed order, and the
 * holder is built only after all four are found, so a caller never sees a null field. A missing
 * child stops the lookup and throws NullPointerException carrying that child's resource name.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;

public final class NotificationBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot typed as LinearLayout rather than View, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView killaDetail;

  @NonNull
  public final ImageView killaIcon;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView notificationTitle;

  private NotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView killaDetail,
      @NonNull ImageView killaIcon, @NonNull TextView notificationMessage,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.killaDetail = killaDetail;
    this.killaIcon = killaIcon;
    this.notificationMessage = notificationMessage;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's own layout params are not used
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the parent only supplies layout params; attaching happens below,
    // after inflation.
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    int id;
    // If killaIcon is absent, the block breaks with id equal to R.id.killaIcon, and
    // notification_message and notification_title are never looked up.
    missingId: {
      id = R.id.killa_detail;
      TextView killaDetail = rootView.findViewById(id);
      if (killaDetail == null) {
        break missingId;
      }

      id = R.id.killaIcon;
      ImageView killaIcon = rootView.findViewById(id);
      if (killaIcon == null) {
        break missingId;
      }

      id = R.id.notification_message;
      TextView notificationMessage = rootView.findViewById(id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point. The cast assumes the root is a LinearLayout
      // and throws ClassCastException otherwise.
      return new NotificationBinding((LinearLayout) rootView, killaDetail, killaIcon,
          notificationMessage, notificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
