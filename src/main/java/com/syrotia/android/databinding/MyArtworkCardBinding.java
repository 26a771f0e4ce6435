package com.syrotia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrotia.android.R;

/**
 * Binding for my_artwork_card: the artwork's image and its delete, save and share buttons, all
 * required.
 */
public final class MyArtworkCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyDrawingItem;

  @NonNull
  public final ImageView myArtWorkBtnDelete;

  @NonNull
  public final ImageView myArtWorkBtnSave;

  @NonNull
  public final ImageView myArtWorkBtnShare;

  private MyArtworkCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyDrawingItem,
      @NonNull ImageView myArtWorkBtnDelete, @NonNull ImageView myArtWorkBtnSave,
      @NonNull ImageView myArtWorkBtnShare) {
    this.rootView = rootView;
    this.ivMyDrawingItem = ivMyDrawingItem;
    this.myArtWorkBtnDelete = myArtWorkBtnDelete;
    this.myArtWorkBtnSave = myArtWorkBtnSave;
    this.myArtWorkBtnShare = myArtWorkBtnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyArtworkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyArtworkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_artwork_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyArtworkCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_myDrawingItem;
      ImageView ivMyDrawingItem = ViewBindings.findChildViewById(rootView, id);
      if (ivMyDrawingItem == null) {
        break missingId;
      }

      id = R.id.myArtWork_btnDelete;
      ImageView myArtWorkBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (myArtWorkBtnDelete == null) {
        break missingId;
      }

      id = R.id.myArtWork_btnSave;
      ImageView myArtWorkBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (myArtWorkBtnSave == null) {
        break missingId;
      }

      id = R.id.myArtWork_btnShare;
      ImageView myArtWorkBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (myArtWorkBtnShare == null) {
        break missingId;
      }

      return new MyArtworkCardBinding((LinearLayout) rootView, ivMyDrawingItem, myArtWorkBtnDelete,
          myArtWorkBtnSave, myArtWorkBtnShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
