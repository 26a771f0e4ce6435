/*
 * Binds the fragment_home layout, a RelativeLayout root with five image views, into final fields.
 * Both inflate overloads inflate the resource and delegate to bind. bind finds btnGallery,
 * btnMoreApps, btnPlay, btnRateApp and ivBackground in that order. The first missing id ends the
 * search and is named in a NullPointerException, so no partial binding is ever returned.
 */
package com.syrotia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrotia.android.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final ImageView btnMoreApps;

  /**
   * Unlike the other image fields, btnPlay is an AppCompatImageView, so the view under
   * R.id.btnPlay must be of that class.
   */
  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final ImageView btnRateApp;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnGallery,
      @NonNull ImageView btnMoreApps, @NonNull AppCompatImageView btnPlay,
      @NonNull ImageView btnRateApp, @NonNull ImageView ivBackground) {
    this.rootView = rootView;
    this.btnGallery = btnGallery;
    this.btnMoreApps = btnMoreApps;
    this.btnPlay = btnPlay;
    this.btnRateApp = btnRateApp;
    this.ivBackground = ivBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Requires a non-null parent when true; inflate itself never attaches, so the view is added
    // only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Breaking out of this block jumps straight to the throw, with id holding the lookup that
    // failed.
    missingId: {
      id = R.id.btnGallery;
      ImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnMoreApps;
      ImageView btnMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreApps == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRateApp;
      ImageView btnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateApp == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout assumes the layout's top element is one; otherwise this
      // throws ClassCastException.
      return new FragmentHomeBinding((RelativeLayout) rootView, btnGallery, btnMoreApps, btnPlay,
          btnRateApp, ivBackground);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
