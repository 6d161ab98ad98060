/*
 * View binding for the main screen layout. inflate builds the view tree without a parent, and bind
 * looks up the slider and then the toolbar by id. If either is missing, bind throws a
 * NullPointerException naming the first id that was not found. The root itself is cast to
 * DrawerLayout and stored as both rootView and drawerLayout.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;
import com.shqipvisioniptv.player.R;

/**
 * Binds activity_mobile_main, whose DrawerLayout root holds the toolbar, the nav host and the slider.
 */
public final class ActivityMobileMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MaterialDrawerSliderView slider;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMobileMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull MaterialDrawerSliderView slider, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.slider = slider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the inflated tree unattached, so the caller must
    // place getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_mobile_main, null, false));
  }

  @NonNull
  public static ActivityMobileMainBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so the error after the checks names the
    // view that failed.
    int id = R.id.slider;
    MaterialDrawerSliderView slider = ViewBindings.findChildViewById(rootView, id);
    if (slider != null) {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        // The root is not looked up by id, and a root of any other type throws ClassCastException
        // here.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        return new ActivityMobileMainBinding(drawerLayout, drawerLayout, slider, toolbar);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
