/*
 * Binds mobile_playlist_item_layout, a CardView row. bind requires imageView3, playListUrl,
 * playlist_check_box and playlist_name, in that order, before it constructs the binding. The two
 * TextViews and the AppCompatCheckBox become public fields, while imageView3 is only checked and
 * passed to the constructor.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.shqipvisioniptv.player.R;

import androidx.viewbinding.ViewBindings;

public final class MobilePlaylistItemLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView playListUrl;

  @NonNull
  public final AppCompatCheckBox playlistCheckBox;

  @NonNull
  public final TextView playlistName;

  /**
   * imageView3 gets no field, so code that needs the image must find it through rootView.
   */
  public MobilePlaylistItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView3, @NonNull TextView playListUrl,
      @NonNull AppCompatCheckBox playlistCheckBox, @NonNull TextView playlistName) {
    this.rootView = rootView;
    this.playListUrl = playListUrl;
    this.playlistCheckBox = playlistCheckBox;
    this.playlistName = playlistName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilePlaylistItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.mobile_playlist_item_layout, null, false));
  }

  @NonNull
  public static MobilePlaylistItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so the exception after a break names the first absent
    // view. With imageView3 missing, for example, none of the other three is searched.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.playListUrl;
      TextView playListUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playListUrl == null) {
        break missingId;
      }

      id = R.id.playlist_check_box;
      // A view with id playlist_check_box that is not an AppCompatCheckBox throws
      // ClassCastException here rather than the missing-view error.
      AppCompatCheckBox playlistCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (playlistCheckBox == null) {
        break missingId;
      }

      id = R.id.playlist_name;
      TextView playlistName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playlistName == null) {
        break missingId;
      }

      return new MobilePlaylistItemLayoutBinding((CardView) rootView, imageView3, playListUrl,
          playlistCheckBox, playlistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
