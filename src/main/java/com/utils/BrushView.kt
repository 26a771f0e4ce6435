package com.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Previews the brush: a dot of the paint colour and radius on a square of another colour. */
class BrushView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val squarePaint = Paint()
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var radius = 0

    fun setSquareColor(color: Int) {
        squarePaint.color = color
        invalidate()
    }

    fun setColor(color: Int) {
        dotPaint.color = color
        invalidate()
    }

    fun setRadius(radius: Int) {
        this.radius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), squarePaint)
        val r = radius.toFloat().coerceAtMost(minOf(width, height) / 2f)
        canvas.drawCircle(width / 2f, height / 2f, r, dotPaint)
    }
}
