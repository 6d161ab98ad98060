/*
 * Inflates or wraps play_lists_fragment and builds a binding once its three required children are
 * found under a ConstraintLayout root. Otherwise it throws with the resource name of the first
 * missing child. The floating action button is searched under the id floatingActionButton but
 * stored in the field addButton.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shqipvisioniptv.player.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binds play_lists_fragment: the ConstraintLayout root, addButton, playListText and recyclerView.
 */
public final class PlayListsFragmentBinding implements ViewBinding {
  /**
   * Reached only through getRoot, while the children are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final AppCompatTextView playListText;

  @NonNull
  public final RecyclerView recyclerView;

  public PlayListsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull AppCompatTextView playListText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.playListText = playListText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayListsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated tree has no parent, so the caller attaches getRoot() to its own container.
    return bind(inflater.inflate(R.layout.play_lists_fragment, null, false));
  }

  @NonNull
  public static PlayListsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order floatingActionButton, playListText, recycler_view. If both the
    // button and the text are absent, the message names only floatingActionButton, because the
    // block exits on the first null.
    missingId: {
      id = R.id.floatingActionButton;
      FloatingActionButton addButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.playListText;
      AppCompatTextView playListText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (playListText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new PlayListsFragmentBinding((ConstraintLayout) rootView, addButton, playListText,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
