/*
 * Wraps home_native_ad_layout, whose FrameLayout root is the only view bound. No children are
 * looked up, so bind succeeds for any FrameLayout.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.shqipvisioniptv.player.R;

public final class HomeNativeAdLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public HomeNativeAdLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.home_native_ad_layout, null, false));
  }

  @NonNull
  public static HomeNativeAdLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding holding null. Here
    // it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeNativeAdLayoutBinding((FrameLayout) rootView);
  }
}
