/*
 * Holds typed references to the views of the fragment_single_home layout, so callers reach them as
 * fields instead of calling findViewById. Control enters through inflate, which builds the layout
 * from resources and passes its root to bind, or through bind directly for a view tree created
 * elsewhere. bind looks up each required id in a fixed order and wraps the two toolbar views in
 * their own binding objects. Only then does it call the private constructor, which copies the
 * results into final fields. The first missing id stops the lookups and ends in a
 * NullPointerException naming that id, so an instance never holds a null field and never changes
 * after construction.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.anastr.speedviewlib.SpeedView;
import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class FragmentSingleHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is kept private and exposed only through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgCluster;

  @NonNull
  public final ImageView imgDetails;

  @NonNull
  public final ImageView imgGraph;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgLocationNew;

  @NonNull
  public final ImageView imgMap;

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
  public final LinearLayout layAlert;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layCancel;

  @NonNull
  public final LinearLayout layCluster;

  @NonNull
  public final LinearLayout layCommands;

  @NonNull
  public final LinearLayout layDirection;

  @NonNull
  public final LinearLayout layHybirdClick;

  @NonNull
  public final LinearLayout layInfo;

  @NonNull
  public final LinearLayout layLocation;

  @NonNull
  public final LinearLayout layNavigation;

  @NonNull
  public final LinearLayout layNormalCLick;

  @NonNull
  public final LinearLayout layOdomter;

  @NonNull
  public final LinearLayout layOpenMap;

  @NonNull
  public final LinearLayout layOpenNavigation;

  @NonNull
  public final LinearLayout laySateliteClick;

  @NonNull
  public final LinearLayout laySpeedView;

  @NonNull
  public final LinearLayout layTerrainClick;

  @NonNull
  public final LinearLayout layText;

  /**
   * Not the included view itself but a ToolbarBinding built over the view with id lay_toolbar, so
   * the toolbar's own children are reached through this object's fields rather than through this
   * class.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final LinearLayout layTraffic;

  @NonNull
  public final LinearLayout layTrip;

  /**
   * Like layToolbar, this is a nested VehicleToolbarBinding built over the view with id
   * lay_vehicle_toolbar, not the raw view.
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
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llShareLink;

  /**
   * The only RelativeLayout here; if the layout changes this element's class, the assignment in
   * bind fails at run time instead of at compile time.
   */
  @NonNull
  public final RelativeLayout relOffline;

  @NonNull
  public final SpeedView speedView;

  /**
   * Every field from here down is a CustomTextMedium, a project view class, and the layout must
   * declare each of these ids with that class for the assignments in bind to succeed.
   */
  @NonNull
  public final CustomTextMedium txtAddress;

  @NonNull
  public final CustomTextMedium txtAlert;

  @NonNull
  public final CustomTextMedium txtAlertCount;

  @NonNull
  public final CustomTextMedium txtCommands;

  @NonNull
  public final CustomTextMedium txtDate;

  @NonNull
  public final CustomTextMedium txtDateNew;

  @NonNull
  public final CustomTextMedium txtName;

  @NonNull
  public final CustomTextMedium txtNameHybrid;

  @NonNull
  public final CustomTextMedium txtNameSatelite;

  @NonNull
  public final CustomTextMedium txtNameTerrian;

  @NonNull
  public final CustomTextMedium txtNormalName;

  @NonNull
  public final CustomTextMedium txtOdometerValue;

  @NonNull
  public final CustomTextMedium txtSpeed;

  @NonNull
  public final CustomTextMedium txtTrip;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor stores them without checks. The parameter order must match the call in bind
   * exactly, because many neighbouring parameters share a type and a swapped pair would still
   * compile.
   */
  private FragmentSingleHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgCluster, @NonNull ImageView imgDetails, @NonNull ImageView imgGraph,
      @NonNull ImageView imgLocation, @NonNull ImageView imgLocationNew, @NonNull ImageView imgMap,
      @NonNull ImageView imgMapHybrid, @NonNull ImageView imgMapSatelite,
      @NonNull ImageView imgMapTerrian, @NonNull ImageView imgNormalMap,
      @NonNull ImageView imgTraffic, @NonNull ImageView imgVehicle, @NonNull LinearLayout layAlert,
      @NonNull LinearLayout layBottom, @NonNull LinearLayout layCancel,
      @NonNull LinearLayout layCluster, @NonNull LinearLayout layCommands,
      @NonNull LinearLayout layDirection, @NonNull LinearLayout layHybirdClick,
      @NonNull LinearLayout layInfo, @NonNull LinearLayout layLocation,
      @NonNull LinearLayout layNavigation, @NonNull LinearLayout layNormalCLick,
      @NonNull LinearLayout layOdomter, @NonNull LinearLayout layOpenMap,
      @NonNull LinearLayout layOpenNavigation, @NonNull LinearLayout laySateliteClick,
      @NonNull LinearLayout laySpeedView, @NonNull LinearLayout layTerrainClick,
      @NonNull LinearLayout layText, @NonNull ToolbarBinding layToolbar,
      @NonNull LinearLayout layTraffic, @NonNull LinearLayout layTrip,
      @NonNull VehicleToolbarBinding layVehicleToolbar, @NonNull LinearLayout layView,
      @NonNull LinearLayout layZoomIn, @NonNull LinearLayout layZoomOut,
      @NonNull LinearLayout linear, @NonNull LinearLayout llShareLink,
      @NonNull RelativeLayout relOffline, @NonNull SpeedView speedView,
      @NonNull CustomTextMedium txtAddress, @NonNull CustomTextMedium txtAlert,
      @NonNull CustomTextMedium txtAlertCount, @NonNull CustomTextMedium txtCommands,
      @NonNull CustomTextMedium txtDate, @NonNull CustomTextMedium txtDateNew,
      @NonNull CustomTextMedium txtName, @NonNull CustomTextMedium txtNameHybrid,
      @NonNull CustomTextMedium txtNameSatelite, @NonNull CustomTextMedium txtNameTerrian,
      @NonNull CustomTextMedium txtNormalName, @NonNull CustomTextMedium txtOdometerValue,
      @NonNull CustomTextMedium txtSpeed, @NonNull CustomTextMedium txtTrip) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgCluster = imgCluster;
    this.imgDetails = imgDetails;
    this.imgGraph = imgGraph;
    this.imgLocation = imgLocation;
    this.imgLocationNew = imgLocationNew;
    this.imgMap = imgMap;
    this.imgMapHybrid = imgMapHybrid;
    this.imgMapSatelite = imgMapSatelite;
    this.imgMapTerrian = imgMapTerrian;
    this.imgNormalMap = imgNormalMap;
    this.imgTraffic = imgTraffic;
    this.imgVehicle = imgVehicle;
    this.layAlert = layAlert;
    this.layBottom = layBottom;
    this.layCancel = layCancel;
    this.layCluster = layCluster;
    this.layCommands = layCommands;
    this.layDirection = layDirection;
    this.layHybirdClick = layHybirdClick;
    this.layInfo = layInfo;
    this.layLocation = layLocation;
    this.layNavigation = layNavigation;
    this.layNormalCLick = layNormalCLick;
    this.layOdomter = layOdomter;
    this.layOpenMap = layOpenMap;
    this.layOpenNavigation = layOpenNavigation;
    this.laySateliteClick = laySateliteClick;
    this.laySpeedView = laySpeedView;
    this.layTerrainClick = layTerrainClick;
    this.layText = layText;
    this.layToolbar = layToolbar;
    this.layTraffic = layTraffic;
    this.layTrip = layTrip;
    this.layVehicleToolbar = layVehicleToolbar;
    this.layView = layView;
    this.layZoomIn = layZoomIn;
    this.layZoomOut = layZoomOut;
    this.linear = linear;
    this.llShareLink = llShareLink;
    this.relOffline = relOffline;
    this.speedView = speedView;
    this.txtAddress = txtAddress;
    this.txtAlert = txtAlert;
    this.txtAlertCount = txtAlertCount;
    this.txtCommands = txtCommands;
    this.txtDate = txtDate;
    this.txtDateNew = txtDateNew;
    this.txtName = txtName;
    this.txtNameHybrid = txtNameHybrid;
    this.txtNameSatelite = txtNameSatelite;
    this.txtNameTerrian = txtNameTerrian;
    this.txtNormalName = txtNormalName;
    this.txtOdometerValue = txtOdometerValue;
    this.txtSpeed = txtSpeed;
    this.txtTrip = txtTrip;
  }

  /**
   * Returns the outermost LinearLayout, the same object bind received; callers attach this view or
   * return it to show the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; with a null parent, LayoutInflater does not resolve
   * the root element's layout attributes against any container.
   */
  @NonNull
  public static FragmentSingleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_single_home and binds it. When attachToParent is true, parent must be
   * non-null, since the code calls parent.addView directly and a null parent throws
   * NullPointerException there.
   */
  @NonNull
  public static FragmentSingleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout's own root
    // rather than parent; passing attachToParent through here would instead make bind search and
    // cast parent. A non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_single_home, parent, false);
    // Attaching happens by hand after inflation; addView appends root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails and bind throws, root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree. rootView must be the layout's outermost
   * LinearLayout: each lookup searches rootView and its descendants, and the final constructor
   * call casts rootView, throwing ClassCastException for any other type.
   */
  @NonNull
  public static FragmentSingleHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup returns null the block is left with id
    // still set, and that value is what the error message names.
    int id;
    // A labelled block that acts as the single exit for every failed lookup: each check breaks out
    // of it, skipping the return, and falls through to the throw below. Lookups run in a fixed
    // order and stop at the first missing view, so when several ids are absent only the earliest
    // in this order is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgCluster;
      ImageView imgCluster = rootView.findViewById(id);
      if (imgCluster == null) {
        break missingId;
      }

      id = R.id.imgDetails;
      ImageView imgDetails = rootView.findViewById(id);
      if (imgDetails == null) {
        break missingId;
      }

      id = R.id.imgGraph;
      ImageView imgGraph = rootView.findViewById(id);
      if (imgGraph == null) {
        break missingId;
      }

      // Resource ids do not always match field names: this one is img_location, and later ids such
      // as imgLocation_new, lay_toolbar, lay_vehicle_toolbar and txt_Date_New also differ in form
      // from their fields, so search the layout by the id written here.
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

      id = R.id.imgMap;
      ImageView imgMap = rootView.findViewById(id);
      if (imgMap == null) {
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

      // The generic findViewById result is cast to the declared type on assignment, so a view with
      // this id but another class throws ClassCastException rather than taking the missingId exit.
      id = R.id.layAlert;
      LinearLayout layAlert = rootView.findViewById(id);
      if (layAlert == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = rootView.findViewById(id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layCancel;
      LinearLayout layCancel = rootView.findViewById(id);
      if (layCancel == null) {
        break missingId;
      }

      id = R.id.layCluster;
      LinearLayout layCluster = rootView.findViewById(id);
      if (layCluster == null) {
        break missingId;
      }

      id = R.id.layCommands;
      LinearLayout layCommands = rootView.findViewById(id);
      if (layCommands == null) {
        break missingId;
      }

      id = R.id.layDirection;
      LinearLayout layDirection = rootView.findViewById(id);
      if (layDirection == null) {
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

      id = R.id.layLocation;
      LinearLayout layLocation = rootView.findViewById(id);
      if (layLocation == null) {
        break missingId;
      }

      id = R.id.layNavigation;
      LinearLayout layNavigation = rootView.findViewById(id);
      if (layNavigation == null) {
        break missingId;
      }

      id = R.id.layNormalCLick;
      LinearLayout layNormalCLick = rootView.findViewById(id);
      if (layNormalCLick == null) {
        break missingId;
      }

      id = R.id.layOdomter;
      LinearLayout layOdomter = rootView.findViewById(id);
      if (layOdomter == null) {
        break missingId;
      }

      id = R.id.layOpenMap;
      LinearLayout layOpenMap = rootView.findViewById(id);
      if (layOpenMap == null) {
        break missingId;
      }

      id = R.id.layOpenNavigation;
      LinearLayout layOpenNavigation = rootView.findViewById(id);
      if (layOpenNavigation == null) {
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

      id = R.id.layText;
      LinearLayout layText = rootView.findViewById(id);
      if (layText == null) {
        break missingId;
      }

      // The toolbar include is found as a plain View and only null-checked here; missing children
      // inside it are left to ToolbarBinding.bind and are not reported through this block.
      id = R.id.lay_toolbar;
      View layToolbar = rootView.findViewById(id);
      if (layToolbar == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining ids are checked, so its work is
      // already done even if a later lookup fails and the whole bind throws.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.layTraffic;
      LinearLayout layTraffic = rootView.findViewById(id);
      if (layTraffic == null) {
        break missingId;
      }

      id = R.id.layTrip;
      LinearLayout layTrip = rootView.findViewById(id);
      if (layTrip == null) {
        break missingId;
      }

      // Same pattern as the toolbar above: a plain View is null-checked and then handed to the
      // nested binding's bind.
      id = R.id.lay_vehicle_toolbar;
      View layVehicleToolbar = rootView.findViewById(id);
      if (layVehicleToolbar == null) {
        break missingId;
      }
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

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.llShareLink;
      LinearLayout llShareLink = rootView.findViewById(id);
      if (llShareLink == null) {
        break missingId;
      }

      id = R.id.relOffline;
      RelativeLayout relOffline = rootView.findViewById(id);
      if (relOffline == null) {
        break missingId;
      }

      id = R.id.speedView;
      SpeedView speedView = rootView.findViewById(id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      CustomTextMedium txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAlert;
      CustomTextMedium txtAlert = rootView.findViewById(id);
      if (txtAlert == null) {
        break missingId;
      }

      id = R.id.txtAlertCount;
      CustomTextMedium txtAlertCount = rootView.findViewById(id);
      if (txtAlertCount == null) {
        break missingId;
      }

      id = R.id.txtCommands;
      CustomTextMedium txtCommands = rootView.findViewById(id);
      if (txtCommands == null) {
        break missingId;
      }

      id = R.id.txtDate;
      CustomTextMedium txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_Date_New;
      CustomTextMedium txtDateNew = rootView.findViewById(id);
      if (txtDateNew == null) {
        break missingId;
      }

      id = R.id.txtName;
      CustomTextMedium txtName = rootView.findViewById(id);
      if (txtName == null) {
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

      id = R.id.txtOdometerValue;
      CustomTextMedium txtOdometerValue = rootView.findViewById(id);
      if (txtOdometerValue == null) {
        break missingId;
      }

      id = R.id.txtSpeed;
      CustomTextMedium txtSpeed = rootView.findViewById(id);
      if (txtSpeed == null) {
        break missingId;
      }

      id = R.id.txtTrip;
      CustomTextMedium txtTrip = rootView.findViewById(id);
      if (txtTrip == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. Arguments follow the constructor's
      // parameter order, and the cast of rootView is the only place its type is checked.
      return new FragmentSingleHomeBinding((LinearLayout) rootView, imageView, imgCluster,
          imgDetails, imgGraph, imgLocation, imgLocationNew, imgMap, imgMapHybrid, imgMapSatelite,
          imgMapTerrian, imgNormalMap, imgTraffic, imgVehicle, layAlert, layBottom, layCancel,
          layCluster, layCommands, layDirection, layHybirdClick, layInfo, layLocation,
          layNavigation, layNormalCLick, layOdomter, layOpenMap, layOpenNavigation,
          laySateliteClick, laySpeedView, layTerrainClick, layText, binding_layToolbar, layTraffic,
          layTrip, binding_layVehicleToolbar, layView, layZoomIn, layZoomOut, linear, llShareLink,
          relOffline, speedView, txtAddress, txtAlert, txtAlertCount, txtCommands, txtDate,
          txtDateNew, txtName, txtNameHybrid, txtNameSatelite, txtNameTerrian, txtNormalName,
          txtOdometerValue, txtSpeed, txtTrip);
    }
    // Worked case: if imageView, imgCluster and imgDetails are found but imgGraph is not, id still
    // equals R.id.imgGraph here. getResourceName turns it into the full name in package:type/entry
    // form, ending in id/imgGraph, and the message becomes the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract; a caller that must
    // tolerate a layout without one of these views has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
