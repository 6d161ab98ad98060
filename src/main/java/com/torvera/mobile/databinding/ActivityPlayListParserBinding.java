/*
 * View binding for the playlist parsing screen. inflate builds the tree without a parent, and bind
 * looks up four child views in a fixed order inside a labeled block. The first lookup that finds
 * nothing breaks out of the block. The code after the block turns the id held at that moment into
 * a NullPointerException carrying its resource name.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shqipvisioniptv.player.R;

/**
 * Binds activity_play_list_parser: progress, status and percentage, and the retry button.
 */
public final class ActivityPlayListParserBinding implements ViewBinding {
  /**
   * Unlike the other bindings, rootView and the constructor are public, so a binding can also be
   * built from views the caller already holds.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView progressPercentage;

  @NonNull
  public final Button errorButton;

  public ActivityPlayListParserBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView statusText,
      @NonNull TextView progressPercentage, @NonNull Button errorButton) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.progressPercentage = progressPercentage;
    this.errorButton = errorButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayListParserBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_play_list_parser, null, false));
  }

  @NonNull
  public static ActivityPlayListParserBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.progressPercentage;
      TextView progressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentage == null) {
        break missingId;
      }

      id = R.id.errorButton;
      Button errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a LinearLayout, or this cast
      // throws.
      return new ActivityPlayListParserBinding((LinearLayout) rootView, progressBar, statusText,
          progressPercentage, errorButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
