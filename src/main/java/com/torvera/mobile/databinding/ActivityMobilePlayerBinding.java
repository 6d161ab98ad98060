/*
 * View binding for the player screen layout. inflate builds the tree unattached, and bind resolves
 * five child views through find. find throws a NullPointerException with the resource name of the
 * first id it cannot find. The root view is cast to DrawerLayout before any lookup runs.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.shqipvisioniptv.player.R;

/**
 * Binds activity_mobile_player: the DrawerLayout root (also drawerLayout), the player with its
 * title, and the drawer with the search box and the channel list.
 */
public final class ActivityMobilePlayerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout drawerContent;

  @NonNull
  public final RecyclerView moviesList;

  @NonNull
  public final TextView playerTitle;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final SearchView searchView;

  private ActivityMobilePlayerBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout drawerContent, @NonNull RecyclerView moviesList,
      @NonNull TextView playerTitle, @NonNull StyledPlayerView playerView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.drawerLayout = rootView;
    this.drawerContent = drawerContent;
    this.moviesList = moviesList;
    this.playerTitle = playerTitle;
    this.playerView = playerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobilePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the tree unattached, so the caller must place
    // getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_mobile_player, null, false));
  }

  @NonNull
  public static ActivityMobilePlayerBinding bind(@NonNull View rootView) {
    // Java evaluates arguments left to right. The root cast runs first, then the lookups run in
    // the order drawerContent, moviesList, playerTitle, playerView and searchView. The first
    // missing view is the one reported.
    return new ActivityMobilePlayerBinding((DrawerLayout) rootView,
        find(rootView, R.id.drawerContent), find(rootView, R.id.moviesList),
        find(rootView, R.id.playerTitle), find(rootView, R.id.playerView),
        find(rootView, R.id.searchView));
  }

  /**
   * T is inferred from the constructor parameter at each call site, so the cast happens there. A
   * view of the wrong type surfaces as a ClassCastException in bind, not here.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
