/*
 * Inflates or wraps home_fragment and yields a binding only if homText, home_recycler_view and
 * mobile_home_banner are all present below a LinearLayout root. Any absent id aborts bind with an
 * exception naming it. The recycler view is stored in the field homeRecyclerView, though the
 * constructor parameter is called recyclerView.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.shqipvisioniptv.player.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binds home_fragment: the LinearLayout root, homText, homeRecyclerView and mobileHomeBanner.
 */
public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, while the three children are public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView homText;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final FrameLayout mobileHomeBanner;

  public HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView homText,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout mobileHomeBanner) {
    this.rootView = rootView;
    this.homText = homText;
    this.homeRecyclerView = recyclerView;
    this.mobileHomeBanner = mobileHomeBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.home_fragment, null, false));
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The search order homText, home_recycler_view, mobile_home_banner decides which id is
    // reported when several are missing. The earliest in this order wins, because id is
    // overwritten just before each lookup.
    missingId: {
      id = R.id.homText;
      AppCompatTextView homText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (homText == null) {
        break missingId;
      }

      id = R.id.home_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mobile_home_banner;
      FrameLayout mobileHomeBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mobileHomeBanner == null) {
        break missingId;
      }

      // All three lookups have succeeded before the LinearLayout cast runs, so a root of another
      // type fails here with ClassCastException.
      return new HomeFragmentBinding((LinearLayout) rootView, homText, recyclerView,
          mobileHomeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
