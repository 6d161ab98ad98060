/*
 * Binds tag_item_layout, whose root is itself a TextView and the only view bound. bind casts that
 * root and passes it twice, once as rootView and once as tagItemLayout.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.shqipvisioniptv.player.R;

public final class TagItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * tagItemLayout is the same view as rootView and is not stored separately.
   */
  public TagItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView tagItemLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tag_item_layout, null, false));
  }

  @NonNull
  public static TagItemLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of being carried into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new TagItemLayoutBinding((TextView) rootView, textView);
  }
}
