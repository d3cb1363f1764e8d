/*
 * Binds the custom_action_item_layout, whose root FrameLayout also serves as layNotify. Its one
 * child lookup is the cart_badge TextView. inflate builds the tree and delegates to bind. bind
 * fails with a NullPointerException naming the id if the badge is absent.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;

public final class CustomActionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final FrameLayout layNotify;

  private CustomActionItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cartBadge, @NonNull FrameLayout layNotify) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
    this.layNotify = layNotify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns this layout's FrameLayout root rather than the parent, and attaching is
    // handled just below.
    View root = inflater.inflate(R.layout.custom_action_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionItemLayoutBinding bind(@NonNull View rootView) {
    // cart_badge is the only id bind looks up, so it needs a direct null check instead of a
    // labeled block.
    TextView cartBadge = rootView.findViewById(R.id.cart_badge);
    if (cartBadge == null) {
      // getResourceName turns R.id.cart_badge into its readable resource name for the message.
      String missingId = rootView.getResources().getResourceName(R.id.cart_badge);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root itself is the layNotify container.
    FrameLayout layNotify = (FrameLayout) rootView;

    // rootView and layNotify refer to the same FrameLayout, so any change made through one is seen
    // through the other.
    return new CustomActionItemLayoutBinding((FrameLayout) rootView, cartBadge, layNotify);
  }
}
