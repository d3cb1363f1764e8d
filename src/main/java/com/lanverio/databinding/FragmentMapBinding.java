/*
 * Holds direct references to the image, layout, spinner, progress bar and text views of the
 * fragment_map layout, plus two nested bindings for included toolbars, so callers need no repeated
 * lookups. Callers get an instance from either inflate overload, which inflates the layout and
 * passes its root to bind. They can also call bind directly on a view tree inflated elsewhere.
 * bind looks up every id in a fixed order and constructs the object only when every lookup
 * succeeds; otherwise it throws an exception naming the first missing id. Instances hold no state
 * beyond these final references.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selraro.versatileprogressbar.ProgBar;
import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

/**
 * Implements ViewBinding so generic code can reach the layout through getRoot. The constructor is
 * private, so bind is the only way an instance is created, and every field is set from a lookup
 * that succeeded.
 */
public final class FragmentMapBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; the cast in bind fixes that type, and getRoot is the
   * only way to read it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the alert_toolbar view, not the view itself; layToolbar
   * below works the same way for lay_toolbar.
   */
  @NonNull
  public final ToolbarAlertBinding alertToolbar;

  @NonNull
  public final ImageView imgMapHybrid;

  @NonNull
  public final ImageView imgMapSatelite;

  @NonNull
  public final ImageView imgMapTerrian;

  @NonNull
  public final ImageView imgNormalMap;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgResume;

  @NonNull
  public final LinearLayout layHybirdClick;

  @NonNull
  public final LinearLayout layInfo;

  @NonNull
  public final LinearLayout layNormalCLick;

  @NonNull
  public final LinearLayout laySateliteClick;

  @NonNull
  public final LinearLayout laySpeedView;

  @NonNull
  public final LinearLayout layTerrainClick;

  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final LinearLayout layView;

  @NonNull
  public final LinearLayout layViewSpeed;

  @NonNull
  public final LinearLayout layZoomIn;

  @NonNull
  public final LinearLayout layZoomOut;

  @NonNull
  public final ProgBar myProgBar;

  @NonNull
  public final Spinner spinnerSpeed;

  @NonNull
  public final CustomTextMedium txtDistance;

  @NonNull
  public final CustomTextMedium txtEndRoute;

  @NonNull
  public final CustomTextMedium txtMove;

  @NonNull
  public final CustomTextMedium txtNameHybrid;

  @NonNull
  public final CustomTextMedium txtNameSatelite;

  @NonNull
  public final CustomTextMedium txtNameTerrian;

  @NonNull
  public final CustomTextMedium txtNormalName;

  @NonNull
  public final CustomTextMedium txtSpeed;

  @NonNull
  public final CustomTextMedium txtStartRoute;

  @NonNull
  public final CustomTextMedium txtStop;

  @NonNull
  public final CustomTextMedium txtVehicleName;

  /**
   * Stores each argument unchanged. The parameter order matches the argument order of the single
   * call in bind, so adding or removing a view means changing both in step.
   */
  private FragmentMapBinding(@NonNull LinearLayout rootView, @NonNull ToolbarAlertBinding alertToolbar,
      @NonNull ImageView imgMapHybrid, @NonNull ImageView imgMapSatelite,
      @NonNull ImageView imgMapTerrian, @NonNull ImageView imgNormalMap,
      @NonNull ImageView imgPause, @NonNull ImageView imgPlay, @NonNull ImageView imgResume,
      @NonNull LinearLayout layHybirdClick, @NonNull LinearLayout layInfo,
      @NonNull LinearLayout layNormalCLick, @NonNull LinearLayout laySateliteClick,
      @NonNull LinearLayout laySpeedView, @NonNull LinearLayout layTerrainClick,
      @NonNull ToolbarBinding layToolbar, @NonNull LinearLayout layView,
      @NonNull LinearLayout layViewSpeed, @NonNull LinearLayout layZoomIn,
      @NonNull LinearLayout layZoomOut, @NonNull ProgBar myProgBar, @NonNull Spinner spinnerSpeed,
      @NonNull CustomTextMedium txtDistance, @NonNull CustomTextMedium txtEndRoute,
      @NonNull CustomTextMedium txtMove, @NonNull CustomTextMedium txtNameHybrid,
      @NonNull CustomTextMedium txtNameSatelite, @NonNull CustomTextMedium txtNameTerrian,
      @NonNull CustomTextMedium txtNormalName, @NonNull CustomTextMedium txtSpeed,
      @NonNull CustomTextMedium txtStartRoute, @NonNull CustomTextMedium txtStop,
      @NonNull CustomTextMedium txtVehicleName) {
    this.rootView = rootView;
    this.alertToolbar = alertToolbar;
    this.imgMapHybrid = imgMapHybrid;
    this.imgMapSatelite = imgMapSatelite;
    this.imgMapTerrian = imgMapTerrian;
    this.imgNormalMap = imgNormalMap;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.imgResume = imgResume;
    this.layHybirdClick = layHybirdClick;
    this.layInfo = layInfo;
    this.layNormalCLick = layNormalCLick;
    this.laySateliteClick = laySateliteClick;
    this.laySpeedView = laySpeedView;
    this.layTerrainClick = layTerrainClick;
    this.layToolbar = layToolbar;
    this.layView = layView;
    this.layViewSpeed = layViewSpeed;
    this.layZoomIn = layZoomIn;
    this.layZoomOut = layZoomOut;
    this.myProgBar = myProgBar;
    this.spinnerSpeed = spinnerSpeed;
    this.txtDistance = txtDistance;
    this.txtEndRoute = txtEndRoute;
    this.txtMove = txtMove;
    this.txtNameHybrid = txtNameHybrid;
    this.txtNameSatelite = txtNameSatelite;
    this.txtNameTerrian = txtNameTerrian;
    this.txtNormalName = txtNormalName;
    this.txtSpeed = txtSpeed;
    this.txtStartRoute = txtStartRoute;
    this.txtStop = txtStop;
    this.txtVehicleName = txtVehicleName;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the inflated layout root when an
   * inflate overload was used.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and callers must
   * add it to a hierarchy themselves.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent set to true, parent must be non-null, because the view is added to it with
   * addView.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // what bind needs for its LinearLayout cast; parent still supplies layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id in turn. rootView must itself be a
   * LinearLayout, because it becomes the binding's root; a view of another type fails the cast
   * with a ClassCastException, even after all lookups succeed.
   */
  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // A labeled block lets any failed lookup jump straight to the error path below with break,
    // skipping the constructor call; when several views are missing, only the first in this order
    // is reported.
    missingId: {
      id = R.id.alert_toolbar;
      View alertToolbar = rootView.findViewById(id);
      if (alertToolbar == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind, and the result, not the raw
      // view, is what the alertToolbar field stores.
      ToolbarAlertBinding binding_alertToolbar = ToolbarAlertBinding.bind(alertToolbar);

      id = R.id.imgMapHybrid;
      ImageView imgMapHybrid = rootView.findViewById(id);
      if (imgMapHybrid == null) {
        break missingId;
      }

      id = R.id.imgMapSatelite;
      ImageView imgMapSatelite = rootView.findViewById(id);
      if (imgMapSatelite == null) {
        break missingId;
      }

      id = R.id.imgMapTerrian;
      ImageView imgMapTerrian = rootView.findViewById(id);
      if (imgMapTerrian == null) {
        break missingId;
      }

      id = R.id.imgNormalMap;
      ImageView imgNormalMap = rootView.findViewById(id);
      if (imgNormalMap == null) {
        break missingId;
      }

      id = R.id.imgPause;
      ImageView imgPause = rootView.findViewById(id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgResume;
      ImageView imgResume = rootView.findViewById(id);
      if (imgResume == null) {
        break missingId;
      }

      id = R.id.layHybirdClick;
      LinearLayout layHybirdClick = rootView.findViewById(id);
      if (layHybirdClick == null) {
        break missingId;
      }

      id = R.id.layInfo;
      LinearLayout layInfo = rootView.findViewById(id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.layNormalCLick;
      LinearLayout layNormalCLick = rootView.findViewById(id);
      if (layNormalCLick == null) {
        break missingId;
      }

      id = R.id.laySateliteClick;
      LinearLayout laySateliteClick = rootView.findViewById(id);
      if (laySateliteClick == null) {
        break missingId;
      }

      id = R.id.laySpeedView;
      LinearLayout laySpeedView = rootView.findViewById(id);
      if (laySpeedView == null) {
        break missingId;
      }

      id = R.id.layTerrainClick;
      LinearLayout layTerrainClick = rootView.findViewById(id);
      if (layTerrainClick == null) {
        break missingId;
      }

      id = R.id.lay_toolbar;
      View layToolbar = rootView.findViewById(id);
      if (layToolbar == null) {
        break missingId;
      }
      // Same nested-binding wrap as for alert_toolbar; because this lookup sits mid-sequence, any
      // view missing before it is reported first.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.layView;
      LinearLayout layView = rootView.findViewById(id);
      if (layView == null) {
        break missingId;
      }

      id = R.id.layViewSpeed;
      LinearLayout layViewSpeed = rootView.findViewById(id);
      if (layViewSpeed == null) {
        break missingId;
      }

      id = R.id.layZoomIn;
      LinearLayout layZoomIn = rootView.findViewById(id);
      if (layZoomIn == null) {
        break missingId;
      }

      id = R.id.layZoomOut;
      LinearLayout layZoomOut = rootView.findViewById(id);
      if (layZoomOut == null) {
        break missingId;
      }

      id = R.id.myProgBar;
      ProgBar myProgBar = rootView.findViewById(id);
      if (myProgBar == null) {
        break missingId;
      }

      id = R.id.spinner_speed;
      Spinner spinnerSpeed = rootView.findViewById(id);
      if (spinnerSpeed == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      CustomTextMedium txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtEndRoute;
      CustomTextMedium txtEndRoute = rootView.findViewById(id);
      if (txtEndRoute == null) {
        break missingId;
      }

      id = R.id.txtMove;
      CustomTextMedium txtMove = rootView.findViewById(id);
      if (txtMove == null) {
        break missingId;
      }

      id = R.id.txtNameHybrid;
      CustomTextMedium txtNameHybrid = rootView.findViewById(id);
      if (txtNameHybrid == null) {
        break missingId;
      }

      id = R.id.txtNameSatelite;
      CustomTextMedium txtNameSatelite = rootView.findViewById(id);
      if (txtNameSatelite == null) {
        break missingId;
      }

      id = R.id.txtNameTerrian;
      CustomTextMedium txtNameTerrian = rootView.findViewById(id);
      if (txtNameTerrian == null) {
        break missingId;
      }

      id = R.id.txtNormalName;
      CustomTextMedium txtNormalName = rootView.findViewById(id);
      if (txtNormalName == null) {
        break missingId;
      }

      id = R.id.txtSpeed;
      CustomTextMedium txtSpeed = rootView.findViewById(id);
      if (txtSpeed == null) {
        break missingId;
      }

      id = R.id.txtStartRoute;
      CustomTextMedium txtStartRoute = rootView.findViewById(id);
      if (txtStartRoute == null) {
        break missingId;
      }

      id = R.id.txtStop;
      CustomTextMedium txtStop = rootView.findViewById(id);
      if (txtStop == null) {
        break missingId;
      }

      id = R.id.txtVehicleName;
      CustomTextMedium txtVehicleName = rootView.findViewById(id);
      if (txtVehicleName == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument here is non-null.
      return new FragmentMapBinding((LinearLayout) rootView, binding_alertToolbar, imgMapHybrid,
          imgMapSatelite, imgMapTerrian, imgNormalMap, imgPause, imgPlay, imgResume,
          layHybirdClick, layInfo, layNormalCLick, laySateliteClick, laySpeedView, layTerrainClick,
          binding_layToolbar, layView, layViewSpeed, layZoomIn, layZoomOut, myProgBar, spinnerSpeed,
          txtDistance, txtEndRoute, txtMove, txtNameHybrid, txtNameSatelite, txtNameTerrian,
          txtNormalName, txtSpeed, txtStartRoute, txtStop, txtVehicleName);
    }
    // Example: if imgPause is the first view absent, the block exits with id still set to
    // R.id.imgPause and all later lookups are skipped. getResourceName then turns that integer
    // into a package:type/entry name, so the message names the id rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
