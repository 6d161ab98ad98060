/*
 * Binds a layout whose root is a FrameLayout containing a button with id fb_button. bind requires
 * that button to be present, but the binding exposes only the root.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

import com.shqipvisioniptv.player.R;

import androidx.viewbinding.ViewBindings;

public final class FacebookButtonLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * fbButton is accepted but not assigned, so callers reach the button only through getRoot().
   */
  public FacebookButtonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton fbButton) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.facebook_button_layout, null, false));
  }

  @NonNull
  public static FacebookButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fb_button;
      // If fb_button is absent, the block breaks with id still set to it and the error names
      // fb_button. A view with that id that is not an AppCompatButton throws ClassCastException
      // instead.
      AppCompatButton fbButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (fbButton == null) {
        break missingId;
      }

      return new FacebookButtonLayoutBinding((FrameLayout) rootView, fbButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
