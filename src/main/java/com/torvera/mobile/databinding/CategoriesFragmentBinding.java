/*
 * Inflates or wraps categories_fragment and returns a binding only when categories_banner,
 * categories_recycler_view and categories_text are all found under the root. Otherwise bind throws
 * an exception naming the first absent id. inflate feeds bind a freshly inflated tree that has no
 * parent.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.shqipvisioniptv.player.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binds categories_fragment: the root LinearLayout, the banner, the list and the empty text.
 */
public final class CategoriesFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, while the child views are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout categoriesBanner;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final AppCompatTextView categoriesText;

  public CategoriesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout banner, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.categoriesBanner = banner;
    this.categoriesRecyclerView = recyclerView;
    this.categoriesText = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.categories_fragment, null, false));
  }

  @NonNull
  public static CategoriesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order banner, list, text, and id is reassigned before each one so that a
    // break reports the first view missing. For example, a layout lacking categories_recycler_view
    // yields a message naming that id, and categories_text is never searched.
    missingId: {
      id = R.id.categories_banner;
      FrameLayout banner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.categories_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.categories_text;
      AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CategoriesFragmentBinding((LinearLayout) rootView, banner, recyclerView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
