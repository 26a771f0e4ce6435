/*
 * Binds the fragment_level layout, a RelativeLayout root with a back button, a header and a
 * RecyclerView, into final fields. inflate builds the tree and delegates to bind. bind looks up
 * aSelect_btnBack, header and rv_drawing in turn and builds the binding only when all three are
 * present. Otherwise it throws naming the first id it failed to find.
 */
package com.syrotia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrotia.android.R;

public final class FragmentLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView aSelectBtnBack;

  /**
   * The id header is also looked up by FragmentMyDrawingsBinding; each binding searches only
   * beneath the root it is given, so the two do not clash.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView rvDrawing;

  private FragmentLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView aSelectBtnBack, @NonNull RelativeLayout header,
      @NonNull RecyclerView rvDrawing) {
    this.rootView = rootView;
    this.aSelectBtnBack = aSelectBtnBack;
    this.header = header;
    this.rvDrawing = rvDrawing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are computed; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Every failed lookup breaks to the throw after this block, with id left on the view that was
    // missing.
    missingId: {
      id = R.id.aSelect_btnBack;
      AppCompatImageView aSelectBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (aSelectBtnBack == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rv_drawing;
      RecyclerView rvDrawing = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawing == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException here
      // rather than the missing-view error.
      return new FragmentLevelBinding((RelativeLayout) rootView, aSelectBtnBack, header, rvDrawing);
    }
    // getResourceName maps the integer id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
