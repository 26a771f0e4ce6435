package com.syrotia.android.ui.drawing

import android.os.Bundle
import androidx.navigation.NavArgs

/** The colouring screen's argument: the asset file name of the drawing, or null. */
data class DrawingFragmentArgs(val selectedDrawing: String? = null) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DrawingFragmentArgs {
      bundle.classLoader = DrawingFragmentArgs::class.java.classLoader
      return DrawingFragmentArgs(bundle.getString("selectedDrawing"))
    }
  }
}
