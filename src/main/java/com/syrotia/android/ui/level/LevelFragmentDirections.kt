package com.syrotia.android.ui.level

import android.os.Bundle
import androidx.navigation.NavDirections
import com.syrotia.android.R

/**
 * Navigation actions from the drawing picker. The private constructor leaves only the companion
 * factories.
 */
class LevelFragmentDirections private constructor() {
  private data class ActionLevelFragmentToDrawingFragment(
    val selectedDrawing: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_levelFragment_to_drawingFragment

    override val arguments: Bundle
      get() = Bundle().apply { putString("selectedDrawing", selectedDrawing) }
  }

  companion object {
    /**
     * Carries the chosen drawing's asset file name to the colouring screen.
     */
    fun actionLevelFragmentToDrawingFragment(selectedDrawing: String?): NavDirections =
        ActionLevelFragmentToDrawingFragment(selectedDrawing)
  }
}
