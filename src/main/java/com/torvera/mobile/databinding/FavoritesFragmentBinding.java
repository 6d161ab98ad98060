/*
 * Binds favorites_fragment: a FrameLayout root with the favText AppCompatTextView and a
 * RecyclerView, both of which bind requires before it builds a binding. inflate produces a tree
 * with no parent and passes it straight to bind.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.shqipvisioniptv.player.R;

import androidx.viewbinding.ViewBindings;

public final class FavoritesFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView favText;

  /**
   * Looked up by the id favorites_recycler_view, not by an id matching the field name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FavoritesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView favText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.favText = favText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.favorites_fragment, null, false));
  }

  @NonNull
  public static FavoritesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // favText is searched first, so when both views are absent the error reports favText.
    // favorites_recycler_view is named only when favText was found.
    missingId: {
      id = R.id.favText;
      AppCompatTextView favText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (favText == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FavoritesFragmentBinding((FrameLayout) rootView, favText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
