/*
 * Binds the add_xtream_dialog_fragment layout to typed view references. inflate builds the view
 * tree with no parent and hands it to bind, which looks up each required child by id and either
 * returns a binding or throws an exception naming the first child it could not find. The binding
 * exposes the ConstraintLayout root, the login button and the four EditTexts. The four
 * TextInputLayouts and textView3 must be present for bind to succeed, but no field keeps them.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.shqipvisioniptv.player.R;

import androidx.viewbinding.ViewBindings;

public final class AddXtreamDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonLoginXtream;

  @NonNull
  public final EditText xtreamAccountUrl;

  @NonNull
  public final EditText xtreamAnyName;

  @NonNull
  public final EditText xtreamPassword;

  @NonNull
  public final EditText xtreamUserName;

  /**
   * The TextInputLayout and textView3 arguments are accepted but not assigned, so they can be
   * reached only through rootView.
   */
  public AddXtreamDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonLoginXtream,
      @NonNull TextInputLayout editTextTextPersonName,
      @NonNull TextInputLayout editTextTextPersonName2,
      @NonNull TextInputLayout editTextTextPersonName3,
      @NonNull TextInputLayout editTextTextPersonName4, @NonNull TextView textView3,
      @NonNull EditText xtreamAccountUrl, @NonNull EditText xtreamAnyName,
      @NonNull EditText xtreamPassword, @NonNull EditText xtreamUserName) {
    this.rootView = rootView;
    this.buttonLoginXtream = buttonLoginXtream;
    this.xtreamAccountUrl = xtreamAccountUrl;
    this.xtreamAnyName = xtreamAnyName;
    this.xtreamPassword = xtreamPassword;
    this.xtreamUserName = xtreamUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddXtreamDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns the layout's own root, not attached to
    // anything, so the caller must add getRoot() to a container. Without a parent, layout_*
    // attributes on the XML root are not applied.
    return bind(inflater.inflate(R.layout.add_xtream_dialog_fragment, null, false));
  }

  @NonNull
  public static AddXtreamDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first missing view.
    // For example, if button_login_xtream is found but editTextTextPersonName is not, the block
    // exits there and the later eight views are never looked up.
    missingId: {
      id = R.id.button_login_xtream;
      // The cast expects this id on an AppCompatButton. A view of another type with the same id
      // fails with ClassCastException instead of the missing-view exception.
      AppCompatButton buttonLoginXtream = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginXtream == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      TextInputLayout editTextTextPersonName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName2;
      TextInputLayout editTextTextPersonName2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName2 == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName3;
      TextInputLayout editTextTextPersonName3 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName3 == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName4;
      TextInputLayout editTextTextPersonName4 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName4 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.xtream_account_url;
      EditText xtreamAccountUrl = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (xtreamAccountUrl == null) {
        break missingId;
      }

      id = R.id.xtream_any_name;
      EditText xtreamAnyName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (xtreamAnyName == null) {
        break missingId;
      }

      id = R.id.xtream_password;
      EditText xtreamPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (xtreamPassword == null) {
        break missingId;
      }

      id = R.id.xtream_user_name;
      EditText xtreamUserName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (xtreamUserName == null) {
        break missingId;
      }

      return new AddXtreamDialogFragmentBinding((ConstraintLayout) rootView, buttonLoginXtream,
          editTextTextPersonName, editTextTextPersonName2, editTextTextPersonName3,
          editTextTextPersonName4, textView3, xtreamAccountUrl, xtreamAnyName, xtreamPassword,
          xtreamUserName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
