/*
 * Binds the fragment_my_drawings layout in the same shape as the level screen: a RelativeLayout
 * root with a back button, a header and a RecyclerView. The inflate overloads inflate the resource
 * and pass the root to bind. bind resolves amydrawing_btnBack, header and recyclerView in order
 * and returns a binding only when all are found. A miss raises a NullPointerException naming the
 * first absent id.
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

public final class FragmentMyDrawingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView amydrawingBtnBack;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMyDrawingsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView amydrawingBtnBack, @NonNull RelativeLayout header,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.amydrawingBtnBack = amydrawingBtnBack;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDrawingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDrawingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_drawings, parent, false);
    // A true value with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDrawingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      // The back button is looked up first, so if it and later views are all absent, the error
      // names this one.
      id = R.id.amydrawing_btnBack;
      AppCompatImageView amydrawingBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (amydrawingBtnBack == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three locals are non-null here; the root cast assumes a RelativeLayout and throws
      // ClassCastException otherwise.
      return new FragmentMyDrawingsBinding((RelativeLayout) rootView, amydrawingBtnBack, header,
          recyclerView);
    }
    // Reached only through a break; the resource name of the failing id makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
