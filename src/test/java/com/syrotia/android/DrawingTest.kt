package com.syrotia.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import com.utils.Constants
import com.utils.DrawingPanel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawingTest {
    private val activity = AppHost.start()
    private val nav = AppHost.nav(activity)

    private fun pick(position: Int) = AppHost.pick(activity, position)

    private val panel get() = activity.requireViewById<ViewGroup>(R.id.drawingPanelLayout).getChildAt(0) as DrawingPanel
    private val container get() = activity.requireViewById<ViewGroup>(R.id.sketchContainer)

    private fun pixel(x: Int, y: Int): Int {
        val bitmap = Bitmap.createBitmap(panel.width, panel.height, Bitmap.Config.ARGB_8888)
        panel.draw(Canvas(bitmap))
        return bitmap.getPixel(x, y)
    }

    /** A horizontal stroke across the sketch at height [y]. */
    private fun strokeAt(y: Float) = AppHost.stroke(container, 20f to y, 60f to y, 100f to y, 140f to y)

    @Test
    fun tappingADrawingOpensItForColouring() {
        val name = pick(1)
        assertEquals(R.id.drawingFragment, nav.currentDestination?.id)
        assertEquals(name, nav.currentBackStackEntry?.arguments?.getString("selectedDrawing"))
        val image = activity.requireViewById<ImageView>(R.id.drawingImageView)
        AppHost.waitFor { image.drawable != null }
    }

    @Test
    fun strokesPaintAndUndoRedoAndResetTakeThemBackAndForth() {
        pick(0)
        strokeAt(40f)
        assertEquals(Constants.getColor(1), pixel(80, 40))
        AppHost.click(activity, R.id.aSketch_btnUndo)
        assertEquals(0, pixel(80, 40))
        AppHost.click(activity, R.id.aSketch_btnRedo)
        assertEquals(Constants.getColor(1), pixel(80, 40))

        AppHost.click(activity, R.id.aSketch_btnReset)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppHost.settle()
        assertEquals(Constants.getColor(1), pixel(80, 40))
        AppHost.click(activity, R.id.aSketch_btnReset)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        assertEquals(0, pixel(80, 40))
    }

    @Test
    fun colourListAndEraserChooseThePaint() {
        pick(0)
        val list = activity.requireViewById<ViewGroup>(R.id.hl_color)
        val swatch = list.getChildAt(3)
        val x = (swatch.left + swatch.right) / 2f
        AppHost.stroke(list, x to 10f, x to 10f)
        assertEquals(View.VISIBLE, swatch.requireViewById<View>(R.id.imageBack).visibility)
        assertEquals(View.INVISIBLE, list.getChildAt(1).requireViewById<View>(R.id.imageBack).visibility)
        strokeAt(40f)
        assertEquals(Constants.getColor(3), pixel(80, 40))

        AppHost.click(activity, R.id.eraser)
        strokeAt(100f)
        assertEquals(Constants.getColor(0), pixel(80, 100))
        AppHost.click(activity, R.id.eraser)
        strokeAt(160f)
        assertEquals(Constants.getColor(3), pixel(80, 160))
    }

    @Test
    fun thicknessSliderSetsTheStrokeWidth() {
        pick(0)
        strokeAt(40f)
        assertEquals(Constants.getColor(1), pixel(80, 55))
        activity.requireViewById<SeekBar>(R.id.thicknessSlider).progress = 10
        strokeAt(120f)
        assertEquals(Constants.getColor(1), pixel(80, 120))
        assertEquals(0, pixel(80, 135))
    }

    @Test
    fun zoomModeZoomsInsteadOfDrawingUntilToggledOff() {
        pick(0)
        AppHost.click(activity, R.id.zoomToggle)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.zoomIntroLayout).visibility)
        AppHost.click(activity, R.id.btnIntroOk)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.zoomChildLayout).visibility)

        strokeAt(40f)
        assertEquals(0, pixel(80, 40))
        pinch(container)
        assertTrue(container.getChildAt(0).scaleX > 1f)
        AppHost.click(activity, R.id.aSketch_btnReset)
        assertEquals(1f, container.getChildAt(0).scaleX)

        AppHost.click(activity, R.id.zoomToggle)
        strokeAt(40f)
        assertNotEquals(0, pixel(80, 40))
    }

    @Test
    fun backGoesFromColouringToPickerToHome() {
        pick(0)
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.settle()
        assertEquals(R.id.levelFragment, nav.currentDestination?.id)
        AppHost.click(activity, R.id.aSelect_btnBack)
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }

    /** Two fingers moving apart. */
    private fun pinch(view: View) {
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        fun event(time: Long, action: Int, count: Int, spread: Float): MotionEvent {
            val coords = Array(count) {
                MotionEvent.PointerCoords().apply { x = 150f + (if (it == 0) -spread else spread); y = 150f; pressure = 1f; size = 1f }
            }
            return MotionEvent.obtain(0, time, action, count, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        val pointerDown = MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        val events = listOf(event(0, MotionEvent.ACTION_DOWN, 1, 20f), event(10, pointerDown, 2, 20f)) +
            (1..10).map { event(10L + it * 20, MotionEvent.ACTION_MOVE, 2, 20f + it * 8) }
        events.forEach { view.dispatchTouchEvent(it) }
        AppHost.settle()
    }
}
