package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import c2.a_2;

import com.shqipvisioniptv.player.R;

import v.d_2;

/**
 * Binds categories_fragment. The root LinearLayout is taken by the constructor but not kept. Only
 * banner, recyclerView and textView are exposed.
 */
public final class CategoriesFragmentBinding implements a_2 {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView;

  public CategoriesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout banner, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textView) {
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached with no parent, so the caller is responsible for adding the returned root
    // to a container.
    return bind(inflater.inflate(R.layout.categories_fragment, null, false));
  }

  @NonNull
  public static CategoriesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run banner, recycler, text. The first null result jumps past the return with id
    // naming that view.
    missingId: {
      id = R.id.categories_banner;
      FrameLayout banner = (FrameLayout) d_2.i(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.categories_recycler_view;
      RecyclerView recyclerView = (RecyclerView) d_2.i(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.categories_text;
      AppCompatTextView textView = (AppCompatTextView) d_2.i(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // ClassCastException here means the layout root is not a LinearLayout.
      return new CategoriesFragmentBinding((LinearLayout) rootView, banner, recyclerView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
