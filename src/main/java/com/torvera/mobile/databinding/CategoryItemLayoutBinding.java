/*
 * Binds category_item_layout, whose root is a SquareCardView holding the category_circle_back
 * FrameLayout and the category_name TextView. bind returns the binding when both children exist
 * and otherwise throws an exception naming the missing id.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.torvera.mobile.ui.common.SquareCardView;
import com.shqipvisioniptv.player.R;

import androidx.viewbinding.ViewBindings;

public final class CategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  @NonNull
  public final FrameLayout categoryCircleBack;

  @NonNull
  public final TextView categoryName;

  public CategoryItemLayoutBinding(@NonNull SquareCardView rootView,
      @NonNull FrameLayout categoryCircleBack, @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.categoryCircleBack = categoryCircleBack;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public SquareCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the returned card is not attached to anything, so the caller, such as a
    // list adapter, must attach it.
    return bind(inflater.inflate(R.layout.category_item_layout, null, false));
  }

  @NonNull
  public static CategoryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_circle_back;
      FrameLayout categoryCircleBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoryCircleBack == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // Casting the root to SquareCardView means bind accepts only a tree whose root is that
      // class. Any other root throws ClassCastException, even after both children were found.
      return new CategoryItemLayoutBinding((SquareCardView) rootView, categoryCircleBack,
          categoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
