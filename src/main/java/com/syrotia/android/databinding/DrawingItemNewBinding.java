/*
 * Wraps the drawing_item_new layout, whose root is a LinearLayout, exposing two AppCompatImageView
 * children and one ImageView found under the id layout. inflate reads the layout resource and
 * hands the result to bind. bind can also be called on a view inflated elsewhere, as long as it is
 * a LinearLayout containing all three ids. Lookups run in the order iv_drawingItem, iv_watchVideo,
 * layout, and the first miss raises a NullPointerException.
 */
package com.syrotia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrotia.android.R;

public final class DrawingItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDrawingItem;

  @NonNull
  public final AppCompatImageView ivWatchVideo;

  @NonNull
  public final ImageView layout;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private DrawingItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDrawingItem, @NonNull AppCompatImageView ivWatchVideo,
      @NonNull ImageView layout) {
    this.rootView = rootView;
    this.ivDrawingItem = ivDrawingItem;
    this.ivWatchVideo = ivWatchVideo;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawingItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawingItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawing_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawingItemNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_drawingItem;
      // findChildViewById is generic, so the result is cast to AppCompatImageView at this
      // assignment; a view of a different class under this id throws ClassCastException rather
      // than the missing-view error.
      AppCompatImageView ivDrawingItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawingItem == null) {
        break missingId;
      }

      id = R.id.iv_watchVideo;
      AppCompatImageView ivWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchVideo == null) {
        break missingId;
      }

      id = R.id.layout;
      ImageView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException, even though all children were found.
      return new DrawingItemNewBinding((LinearLayout) rootView, ivDrawingItem, ivWatchVideo,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
