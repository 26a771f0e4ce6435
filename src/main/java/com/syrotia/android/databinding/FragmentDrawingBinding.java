/*
 * Gives typed access to the nineteen views of the fragment_drawing layout. These are ten
 * ImageViews (six of them aSketch buttons), a BrushView, a ZoomLayout, a HorizontalListView, a
 * SeekBar, two ToggleButtons, two LinearLayouts and a RelativeLayout. inflate builds the layout
 * from resources and hands the result to bind. bind resolves each id in a fixed order and either
 * returns a fully populated binding or throws on the first id it cannot find. Every public field
 * is final and set once, so the binding reflects the view tree at bind time.
 */
package com.syrotia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrotia.android.R;
import com.utils.BrushView;
import com.utils.ZoomLayout;
import com.utils.customviews.HorizontalListView;

public final class FragmentDrawingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aSketchBtnBack;

  @NonNull
  public final ImageView aSketchBtnRedo;

  @NonNull
  public final ImageView aSketchBtnReset;

  @NonNull
  public final ImageView aSketchBtnSave;

  @NonNull
  public final ImageView aSketchBtnShare;

  @NonNull
  public final ImageView aSketchBtnUndo;

  /**
   * BrushView comes from com.utils; the view stored under R.id.brushView must be exactly this
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final BrushView brushView;

  @NonNull
  public final ImageView btnIntroOk;

  @NonNull
  public final ImageView drawingImageView;

  @NonNull
  public final RelativeLayout drawingPanelLayout;

  @NonNull
  public final ToggleButton eraser;

  @NonNull
  public final HorizontalListView hlColor;

  @NonNull
  public final ImageView ivSketchImage;

  @NonNull
  public final ZoomLayout sketchContainer;

  @NonNull
  public final SeekBar thicknessSlider;

  @NonNull
  public final LinearLayout zoomChildLayout;

  @NonNull
  public final ImageView zoomImage;

  @NonNull
  public final LinearLayout zoomIntroLayout;

  @NonNull
  public final ToggleButton zoomToggle;

  /**
   * Many parameters share the type ImageView, so a swapped argument in bind's final call would
   * still compile; the order there must match this parameter list exactly.
   */
  private FragmentDrawingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aSketchBtnBack, @NonNull ImageView aSketchBtnRedo,
      @NonNull ImageView aSketchBtnReset, @NonNull ImageView aSketchBtnSave,
      @NonNull ImageView aSketchBtnShare, @NonNull ImageView aSketchBtnUndo,
      @NonNull BrushView brushView, @NonNull ImageView btnIntroOk,
      @NonNull ImageView drawingImageView, @NonNull RelativeLayout drawingPanelLayout,
      @NonNull ToggleButton eraser, @NonNull HorizontalListView hlColor,
      @NonNull ImageView ivSketchImage, @NonNull ZoomLayout sketchContainer,
      @NonNull SeekBar thicknessSlider, @NonNull LinearLayout zoomChildLayout,
      @NonNull ImageView zoomImage, @NonNull LinearLayout zoomIntroLayout,
      @NonNull ToggleButton zoomToggle) {
    this.rootView = rootView;
    this.aSketchBtnBack = aSketchBtnBack;
    this.aSketchBtnRedo = aSketchBtnRedo;
    this.aSketchBtnReset = aSketchBtnReset;
    this.aSketchBtnSave = aSketchBtnSave;
    this.aSketchBtnShare = aSketchBtnShare;
    this.aSketchBtnUndo = aSketchBtnUndo;
    this.brushView = brushView;
    this.btnIntroOk = btnIntroOk;
    this.drawingImageView = drawingImageView;
    this.drawingPanelLayout = drawingPanelLayout;
    this.eraser = eraser;
    this.hlColor = hlColor;
    this.ivSketchImage = ivSketchImage;
    this.sketchContainer = sketchContainer;
    this.thicknessSlider = thicknessSlider;
    this.zoomChildLayout = zoomChildLayout;
    this.zoomImage = zoomImage;
    this.zoomIntroLayout = zoomIntroLayout;
    this.zoomToggle = zoomToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the returned root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives correct layout params without attaching, so the
    // addView below attaches the root at most once.
    View root = inflater.inflate(R.layout.fragment_drawing, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Each lookup below either assigns its local or breaks out of this block; only if all nineteen
    // succeed does control reach the return.
    missingId: {
      // Lookups follow declaration order, so when several views are absent the error reports the
      // earliest one, beginning with aSketch_btnBack.
      id = R.id.aSketch_btnBack;
      ImageView aSketchBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (aSketchBtnBack == null) {
        break missingId;
      }

      id = R.id.aSketch_btnRedo;
      ImageView aSketchBtnRedo = ViewBindings.findChildViewById(rootView, id);
      if (aSketchBtnRedo == null) {
        break missingId;
      }

      id = R.id.aSketch_btnReset;
      ImageView aSketchBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (aSketchBtnReset == null) {
        break missingId;
      }

      id = R.id.aSketch_btnSave;
      ImageView aSketchBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (aSketchBtnSave == null) {
        break missingId;
      }

      id = R.id.aSketch_btnShare;
      ImageView aSketchBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (aSketchBtnShare == null) {
        break missingId;
      }

      id = R.id.aSketch_btnUndo;
      ImageView aSketchBtnUndo = ViewBindings.findChildViewById(rootView, id);
      if (aSketchBtnUndo == null) {
        break missingId;
      }

      id = R.id.brushView;
      // The generic result is cast to BrushView at this assignment; a view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      BrushView brushView = ViewBindings.findChildViewById(rootView, id);
      if (brushView == null) {
        break missingId;
      }

      id = R.id.btnIntroOk;
      ImageView btnIntroOk = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroOk == null) {
        break missingId;
      }

      id = R.id.drawingImageView;
      ImageView drawingImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawingImageView == null) {
        break missingId;
      }

      id = R.id.drawingPanelLayout;
      RelativeLayout drawingPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawingPanelLayout == null) {
        break missingId;
      }

      id = R.id.eraser;
      ToggleButton eraser = ViewBindings.findChildViewById(rootView, id);
      if (eraser == null) {
        break missingId;
      }

      id = R.id.hl_color;
      HorizontalListView hlColor = ViewBindings.findChildViewById(rootView, id);
      if (hlColor == null) {
        break missingId;
      }

      id = R.id.ivSketchImage;
      ImageView ivSketchImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSketchImage == null) {
        break missingId;
      }

      id = R.id.sketchContainer;
      // Same casting rule as for BrushView: the view under sketchContainer must be a ZoomLayout.
      ZoomLayout sketchContainer = ViewBindings.findChildViewById(rootView, id);
      if (sketchContainer == null) {
        break missingId;
      }

      id = R.id.thicknessSlider;
      SeekBar thicknessSlider = ViewBindings.findChildViewById(rootView, id);
      if (thicknessSlider == null) {
        break missingId;
      }

      id = R.id.zoomChildLayout;
      LinearLayout zoomChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomChildLayout == null) {
        break missingId;
      }

      id = R.id.zoomImage;
      ImageView zoomImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomImage == null) {
        break missingId;
      }

      id = R.id.zoomIntroLayout;
      LinearLayout zoomIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomIntroLayout == null) {
        break missingId;
      }

      id = R.id.zoomToggle;
      ToggleButton zoomToggle = ViewBindings.findChildViewById(rootView, id);
      if (zoomToggle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the arguments follow the constructor's parameter
      // order one to one.
      return new FragmentDrawingBinding((LinearLayout) rootView, aSketchBtnBack, aSketchBtnRedo,
          aSketchBtnReset, aSketchBtnSave, aSketchBtnShare, aSketchBtnUndo, brushView, btnIntroOk,
          drawingImageView, drawingPanelLayout, eraser, hlColor, ivSketchImage, sketchContainer,
          thicknessSlider, zoomChildLayout, zoomImage, zoomIntroLayout, zoomToggle);
    }
    // Reached only via a break, with id naming the first view not found; getResourceName converts
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
