package com.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import java.io.File

object Constants {
    /** The palette; colour 0 is the page's white, which the eraser paints. */
    val colors = intArrayOf(
        Color.WHITE, Color.BLACK, Color.RED, Color.rgb(255, 152, 0), Color.YELLOW,
        Color.rgb(139, 195, 74), Color.rgb(0, 150, 0), Color.CYAN, Color.BLUE,
        Color.rgb(156, 39, 176), Color.rgb(233, 30, 99), Color.rgb(121, 85, 72), Color.GRAY
    )

    fun getColor(index: Int): Int = colors[index]

    /** The folder that saved artworks go to, made if missing. */
    fun getMyArtworksDirectory(context: Context): File =
        File(context.filesDir, "MyArtworks").apply { mkdirs() }

    fun dpToPx(context: Context, dp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
    ).toInt()

    /** A short press-in of the tapped view. */
    fun clickAnimation(view: View) {
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(80)
        }
    }
}
