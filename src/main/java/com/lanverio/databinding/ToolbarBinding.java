/*
 * Gives typed access to the views of the toolbar layout so callers do not repeat id lookups. Both
 * inflate overloads build the view tree and end in bind, and callers holding an already inflated
 * root can call bind directly. bind resolves each of the sixteen required children by id and
 * passes them to the private constructor, so an instance exists only when every child was found
 * and the root is a RelativeLayout. All fields are final and set once, so a binding stays tied to
 * the single tree it was made from.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final LinearLayout dashboardLL;

  @NonNull
  public final LinearLayout layHomePage;

  @NonNull
  public final LinearLayout layMap;

  @NonNull
  public final LinearLayout layNotification;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final LinearLayout laySearchNew;

  @NonNull
  public final LinearLayout laySetting;

  @NonNull
  public final LinearLayout layVehicle;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextMedium txtList;

  @NonNull
  public final CustomTextMedium txtMap;

  @NonNull
  public final CustomTextMedium txtNotification;

  @NonNull
  public final CustomTextMedium txtSetting;

  @NonNull
  public final CustomTextMedium txtTitle;

  /**
   * Private, so bind is the only path to an instance; it checks nothing itself and relies on bind
   * having found every view.
   */
  private ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView cartBadge,
      @NonNull LinearLayout dashboardLL, @NonNull LinearLayout layHomePage,
      @NonNull LinearLayout layMap, @NonNull LinearLayout layNotification,
      @NonNull LinearLayout laySearch, @NonNull LinearLayout laySearchNew,
      @NonNull LinearLayout laySetting, @NonNull LinearLayout layVehicle,
      @NonNull SearchView searchView, @NonNull Toolbar toolbar, @NonNull CustomTextMedium txtList,
      @NonNull CustomTextMedium txtMap, @NonNull CustomTextMedium txtNotification,
      @NonNull CustomTextMedium txtSetting, @NonNull CustomTextMedium txtTitle) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
    this.dashboardLL = dashboardLL;
    this.layHomePage = layHomePage;
    this.layMap = layMap;
    this.layNotification = layNotification;
    this.laySearch = laySearch;
    this.laySearchNew = laySearchNew;
    this.laySetting = laySetting;
    this.layVehicle = layVehicle;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.txtList = txtList;
    this.txtMap = txtMap;
    this.txtNotification = txtNotification;
    this.txtSetting = txtSetting;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value the new root: with true, inflate would return parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      // A caller asking to attach must supply a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block; a full match returns from
    // inside, so code after the block runs only on a miss.
    missingId: {
      id = R.id.cart_badge;
      // findViewById searches rootView and all its descendants, so a matching id anywhere in the
      // tree satisfies the lookup.
      TextView cartBadge = rootView.findViewById(id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.dashboardLL;
      LinearLayout dashboardLL = rootView.findViewById(id);
      if (dashboardLL == null) {
        break missingId;
      }

      id = R.id.layHomePage;
      LinearLayout layHomePage = rootView.findViewById(id);
      if (layHomePage == null) {
        break missingId;
      }

      id = R.id.layMap;
      LinearLayout layMap = rootView.findViewById(id);
      if (layMap == null) {
        break missingId;
      }

      id = R.id.layNotification;
      LinearLayout layNotification = rootView.findViewById(id);
      if (layNotification == null) {
        break missingId;
      }

      id = R.id.laySearch;
      LinearLayout laySearch = rootView.findViewById(id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.laySearchNew;
      LinearLayout laySearchNew = rootView.findViewById(id);
      if (laySearchNew == null) {
        break missingId;
      }

      id = R.id.laySetting;
      LinearLayout laySetting = rootView.findViewById(id);
      if (laySetting == null) {
        break missingId;
      }

      id = R.id.layVehicle;
      LinearLayout layVehicle = rootView.findViewById(id);
      if (layVehicle == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // This id comes from com.fanverson.lanverio.R rather than the imported R, so the toolbar
      // view must carry that id.
      id = com.fanverson.lanverio.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtList;
      CustomTextMedium txtList = rootView.findViewById(id);
      if (txtList == null) {
        break missingId;
      }

      id = R.id.txtMap;
      CustomTextMedium txtMap = rootView.findViewById(id);
      if (txtMap == null) {
        break missingId;
      }

      id = R.id.txtNotification;
      CustomTextMedium txtNotification = rootView.findViewById(id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txtSetting;
      CustomTextMedium txtSetting = rootView.findViewById(id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextMedium txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // sixteen children were found.
      return new ToolbarBinding((RelativeLayout) rootView, cartBadge, dashboardLL, layHomePage,
          layMap, layNotification, laySearch, laySearchNew, laySetting, layVehicle, searchView,
          toolbar, txtList, txtMap, txtNotification, txtSetting, txtTitle);
    }
    // For example, a tree with every view but txtTitle passes all earlier lookups and leaves id at
    // R.id.txtTitle, so the message ends with that id's resource name. getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
