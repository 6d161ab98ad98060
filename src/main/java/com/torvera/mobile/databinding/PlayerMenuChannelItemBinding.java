/*
 * Binds player_menu_channel_item with the same CardView root and three ids as
 * ChannelItemLayoutBinding. bind searches channel_item_fav, channel_item_image and
 * channel_item_name in turn and throws with the resource name of the first it cannot find. inflate
 * hands bind a tree with no parent, and the caller attaches getRoot().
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

/**
 * Binds player_menu_channel_item: a CardView root with the three channel_item_* views.
 */
public final class PlayerMenuChannelItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView channelItemFav;

  @NonNull
  public final ImageView channelItemImage;

  @NonNull
  public final TextView channelItemName;

  public PlayerMenuChannelItemBinding(@NonNull CardView rootView, @NonNull ImageView channelItemFav,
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
  public static PlayerMenuChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.player_menu_channel_item, null, false));
  }

  @NonNull
  public static PlayerMenuChannelItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the failure path report the right view. For example, with
    // channel_item_fav present and channel_item_image missing, id still holds channel_item_image
    // when the block is left.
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

      // The root cast to CardView runs only after all three children were found.
      return new PlayerMenuChannelItemBinding((CardView) rootView, channelItemFav, channelItemImage,
          channelItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
