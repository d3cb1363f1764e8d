/*
 * Binds the show_notification_layout layout to four required child views, three TextViews and an
 * ImageView, under a LinearLayout root. inflate builds the tree, adds it to a parent only when
 * asked, and passes the root to bind. bind fetches each child by id in a fixed order and hands
 * them to the private constructor. It fails with a NullPointerException naming the first absent
 * id, so a returned binding always has every field set.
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

public final class ShowNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firebaseNotificationDescription;

  @NonNull
  public final TextView firebaseNotificationTitle;

  @NonNull
  public final TextView notificationHeader;

  @NonNull
  public final ImageView notificationLogo;

  private ShowNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firebaseNotificationDescription,
      @NonNull TextView firebaseNotificationTitle, @NonNull TextView notificationHeader,
      @NonNull ImageView notificationLogo) {
    this.rootView = rootView;
    this.firebaseNotificationDescription = firebaseNotificationDescription;
    this.firebaseNotificationTitle = firebaseNotificationTitle;
    this.notificationHeader = notificationHeader;
    this.notificationLogo = notificationLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; attaching is left to the branch
    // below so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.show_notification_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent here, before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowNotificationLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // Order matters only for the error: if the title and the logo were both absent,
    // firebaseNotificationTitle is checked first and is the one named.
    missingId: {
      id = R.id.firebaseNotificationDescription;
      TextView firebaseNotificationDescription = rootView.findViewById(id);
      if (firebaseNotificationDescription == null) {
        break missingId;
      }

      id = R.id.firebaseNotificationTitle;
      TextView firebaseNotificationTitle = rootView.findViewById(id);
      if (firebaseNotificationTitle == null) {
        break missingId;
      }

      id = R.id.notificationHeader;
      TextView notificationHeader = rootView.findViewById(id);
      if (notificationHeader == null) {
        break missingId;
      }

      id = R.id.notificationLogo;
      ImageView notificationLogo = rootView.findViewById(id);
      if (notificationLogo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ShowNotificationLayoutBinding((LinearLayout) rootView,
          firebaseNotificationDescription, firebaseNotificationTitle, notificationHeader,
          notificationLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
