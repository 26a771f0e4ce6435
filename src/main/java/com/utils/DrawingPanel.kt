package com.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import android.view.View

/**
 * Paints the finger's strokes with the paint last given to [changePaint]. The strokes are kept
 * for undo, redo and reset; while disabled it takes no touch, so a parent may use it.
 */
class DrawingPanel(context: Context) : View(context) {

    private class Stroke(val path: Path, val paint: Paint)

    private val strokes = ArrayList<Stroke>()
    private val undone = ArrayList<Stroke>()
    private var paint = Paint()
    private var lastX = 0f
    private var lastY = 0f

    fun changePaint(paint: Paint) {
        this.paint = Paint(paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                undone.clear()
                // A tap without a move still leaves a dot.
                strokes.add(Stroke(Path().apply { moveTo(x, y); lineTo(x, y) }, paint))
            }
            MotionEvent.ACTION_MOVE -> strokes.lastOrNull()?.path
                ?.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
            MotionEvent.ACTION_UP -> strokes.lastOrNull()?.path?.lineTo(x, y)
        }
        lastX = x
        lastY = y
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        for (stroke in strokes) canvas.drawPath(stroke.path, stroke.paint)
    }

    fun undo() {
        if (strokes.isNotEmpty()) undone.add(strokes.removeAt(strokes.size - 1))
        invalidate()
    }

    fun redo() {
        if (undone.isNotEmpty()) strokes.add(undone.removeAt(undone.size - 1))
        invalidate()
    }

    fun reset() {
        strokes.clear()
        undone.clear()
        invalidate()
    }
}
