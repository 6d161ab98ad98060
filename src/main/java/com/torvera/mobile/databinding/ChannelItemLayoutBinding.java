/*
 * Binds channel_item_layout, a CardView whose children channel_item_fav, channel_item_image and
 * channel_item_name are looked up in that order and exposed as public fields. inflate creates a
 * tree with no parent and delegates to bind. bind throws a NullPointerException carrying the
 * resource name of the first id it cannot find.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.shqipvisioniptv.player.R;

import androidx.viewbinding.ViewBindings;

public final class ChannelItemLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView channelItemFav;

  @NonNull
  public final ImageView channelItemImage;

  @NonNull
  public final TextView channelItemName;

  public ChannelItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView channelItemFav,
      @NonNull ImageView channelItemImage, @NonNull TextView channelItemName) {
    this.rootView = rootView;
    this.channelItemFav = channelItemFav;
    this.channelItemImage = channelItemImage;
    this.channelItemName = channelItemName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.channel_item_layout, null, false));
  }

  @NonNull
  public static ChannelItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every search, the value left in it after a break is exactly the
    // id that returned null. A missing channel_item_image stops the search before
    // channel_item_name is tried.
    missingId: {
      id = R.id.channel_item_fav;
      ImageView channelItemFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (channelItemFav == null) {
        break missingId;
      }

      id = R.id.channel_item_image;
      ImageView channelItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (channelItemImage == null) {
        break missingId;
      }

      id = R.id.channel_item_name;
      TextView channelItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelItemName == null) {
        break missingId;
      }

      return new ChannelItemLayoutBinding((CardView) rootView, channelItemFav, channelItemImage,
          channelItemName);
    }
    // The message is built only on the failure path, so a successful bind never reads Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
