/*
 * Holds typed references to the views of the fragment_home layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id in a fixed order, wraps the nested toolbar view in its
 * own binding, and passes them all to the private constructor. If any lookup returns null, bind
 * stops at that id and throws with its resource name, so an instance exists only when every view
 * was found. Every field is final and set once, so a binding always points at the tree it was
 * bound to.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private; callers reach the top of the tree through getRoot from the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCluster;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgLocationNew;

  @NonNull
  public final ImageView imgMapHybrid;

  @NonNull
  public final ImageView imgMapSatelite;

  @NonNull
  public final ImageView imgMapTerrian;

  @NonNull
  public final ImageView imgNormalMap;

  @NonNull
  public final ImageView imgTraffic;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final LinearLayout layCluster;

  @NonNull
  public final LinearLayout layHybirdClick;

  @NonNull
  public final LinearLayout layLocation;

  @NonNull
  public final LinearLayout layNormalCLick;

  @NonNull
  public final LinearLayout laySateliteClick;

  @NonNull
  public final LinearLayout layTerrainClick;

  @NonNull
  public final LinearLayout layText;

  @NonNull
  public final LinearLayout layTraffic;

  /**
   * Holds a nested binding rather than a view: bind wraps the view found under layVehicleToolbar
   * with VehicleToolbarBinding.bind, and that view's children are reached through this object.
   */
  @NonNull
  public final VehicleToolbarBinding layVehicleToolbar;

  @NonNull
  public final LinearLayout layView;

  @NonNull
  public final LinearLayout layZoomIn;

  @NonNull
  public final LinearLayout layZoomOut;

  @NonNull
  public final LinearLayout locationTab;

  @NonNull
  public final RelativeLayout relOffline;

  @NonNull
  public final Switch switchLocation;

  @NonNull
  public final CustomTextMedium txtLocation;

  @NonNull
  public final CustomTextMedium txtNameHybrid;

  @NonNull
  public final CustomTextMedium txtNameSatelite;

  @NonNull
  public final CustomTextMedium txtNameTerrian;

  @NonNull
  public final CustomTextMedium txtNormalName;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * parameter order must match the order bind passes them in, because many share a type and a
   * swapped pair would still compile.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCluster,
      @NonNull ImageView imgLocation, @NonNull ImageView imgLocationNew,
      @NonNull ImageView imgMapHybrid, @NonNull ImageView imgMapSatelite,
      @NonNull ImageView imgMapTerrian, @NonNull ImageView imgNormalMap, @NonNull ImageView imgTraffic,
      @NonNull ImageView imgVehicle, @NonNull LinearLayout layCluster,
      @NonNull LinearLayout layHybirdClick, @NonNull LinearLayout layLocation,
      @NonNull LinearLayout layNormalCLick, @NonNull LinearLayout laySateliteClick,
      @NonNull LinearLayout layTerrainClick, @NonNull LinearLayout layText,
      @NonNull LinearLayout layTraffic, @NonNull VehicleToolbarBinding layVehicleToolbar,
      @NonNull LinearLayout layView, @NonNull LinearLayout layZoomIn,
      @NonNull LinearLayout layZoomOut, @NonNull LinearLayout locationTab,
      @NonNull RelativeLayout relOffline, @NonNull Switch switchLocation,
      @NonNull CustomTextMedium txtLocation, @NonNull CustomTextMedium txtNameHybrid,
      @NonNull CustomTextMedium txtNameSatelite, @NonNull CustomTextMedium txtNameTerrian,
      @NonNull CustomTextMedium txtNormalName) {
    this.rootView = rootView;
    this.imgCluster = imgCluster;
    this.imgLocation = imgLocation;
    this.imgLocationNew = imgLocationNew;
    this.imgMapHybrid = imgMapHybrid;
    this.imgMapSatelite = imgMapSatelite;
    this.imgMapTerrian = imgMapTerrian;
    this.imgNormalMap = imgNormalMap;
    this.imgTraffic = imgTraffic;
    this.imgVehicle = imgVehicle;
    this.layCluster = layCluster;
    this.layHybirdClick = layHybirdClick;
    this.layLocation = layLocation;
    this.layNormalCLick = layNormalCLick;
    this.laySateliteClick = laySateliteClick;
    this.layTerrainClick = layTerrainClick;
    this.layText = layText;
    this.layTraffic = layTraffic;
    this.layVehicleToolbar = layVehicleToolbar;
    this.layView = layView;
    this.layZoomIn = layZoomIn;
    this.layZoomOut = layZoomOut;
    this.locationTab = locationTab;
    this.relOffline = relOffline;
    this.switchLocation = switchLocation;
    this.txtLocation = txtLocation;
    this.txtNameHybrid = txtNameHybrid;
    this.txtNameSatelite = txtNameSatelite;
    this.txtNameTerrian = txtNameTerrian;
    this.txtNormalName = txtNormalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout bind was given, which is the top view of the bound tree.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent-derived layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when a parent is given. The parent is still used to build
    // layout params for the root. Attaching is done by the explicit addView below, so root stays
    // the inflated layout's own top view, which is the value bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and it requires a non-null parent in that case.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so that after a failed check it still holds that
    // id for the error message below the block.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out to the throw below, and
    // only the full success path returns from inside it. Lookups run in this fixed order, so the
    // error names the first missing id. For example, if imgCluster is found but img_location is
    // not, id equals R.id.img_location at the break and the message names that resource.
    missingId: {
      id = R.id.imgCluster;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The result is cast to the variable's type at assignment, so a view of another class
      // under this id fails here with ClassCastException rather than the missing-id error.
      ImageView imgCluster = rootView.findViewById(id);
      if (imgCluster == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgLocation_new;
      ImageView imgLocationNew = rootView.findViewById(id);
      if (imgLocationNew == null) {
        break missingId;
      }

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

      id = R.id.imgTraffic;
      ImageView imgTraffic = rootView.findViewById(id);
      if (imgTraffic == null) {
        break missingId;
      }

      id = R.id.imgVehicle;
      ImageView imgVehicle = rootView.findViewById(id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.layCluster;
      LinearLayout layCluster = rootView.findViewById(id);
      if (layCluster == null) {
        break missingId;
      }

      id = R.id.layHybirdClick;
      LinearLayout layHybirdClick = rootView.findViewById(id);
      if (layHybirdClick == null) {
        break missingId;
      }

      id = R.id.layLocation;
      LinearLayout layLocation = rootView.findViewById(id);
      if (layLocation == null) {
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

      id = R.id.layTerrainClick;
      LinearLayout layTerrainClick = rootView.findViewById(id);
      if (layTerrainClick == null) {
        break missingId;
      }

      id = R.id.layText;
      LinearLayout layText = rootView.findViewById(id);
      if (layText == null) {
        break missingId;
      }

      id = R.id.layTraffic;
      LinearLayout layTraffic = rootView.findViewById(id);
      if (layTraffic == null) {
        break missingId;
      }

      id = R.id.layVehicleToolbar;
      // Looked up as a plain View because the field stores its binding, not the view itself.
      View layVehicleToolbar = rootView.findViewById(id);
      if (layVehicleToolbar == null) {
        break missingId;
      }
      // Wrapped right after the null check, so the constructor can receive the nested binding in
      // place of the raw view.
      VehicleToolbarBinding binding_layVehicleToolbar = VehicleToolbarBinding.bind(layVehicleToolbar);

      id = R.id.layView;
      LinearLayout layView = rootView.findViewById(id);
      if (layView == null) {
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

      id = R.id.location_tab;
      LinearLayout locationTab = rootView.findViewById(id);
      if (locationTab == null) {
        break missingId;
      }

      id = R.id.relOffline;
      RelativeLayout relOffline = rootView.findViewById(id);
      if (relOffline == null) {
        break missingId;
      }

      id = R.id.switch_location;
      Switch switchLocation = rootView.findViewById(id);
      if (switchLocation == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      CustomTextMedium txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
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

      // Every lookup has succeeded by this point. The cast requires the tree's top view to be a
      // LinearLayout; any other class throws ClassCastException here instead of the missing-id
      // error.
      return new FragmentHomeBinding((LinearLayout) rootView, imgCluster, imgLocation, imgLocationNew,
          imgMapHybrid, imgMapSatelite, imgMapTerrian, imgNormalMap, imgTraffic, imgVehicle,
          layCluster, layHybirdClick, layLocation, layNormalCLick, laySateliteClick,
          layTerrainClick, layText, layTraffic, binding_layVehicleToolbar, layView, layZoomIn,
          layZoomOut, locationTab, relOffline, switchLocation, txtLocation, txtNameHybrid,
          txtNameSatelite, txtNameTerrian, txtNormalName);
    }
    // Reached only through a break. Turns the numeric id into its resource name so the exception
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
