package com.utils.customviews

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ListAdapter

/**
 * A row of the adapter's views that scrolls sideways; a tap on an item goes to the item click
 * listener as in any AdapterView.
 */
class HorizontalListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AdapterView<ListAdapter>(context, attrs) {

    private var listAdapter: ListAdapter? = null
    private var offset = 0
    private var contentWidth = 0

    private val observer = object : DataSetObserver() {
        override fun onChanged() = fillViews()
        override fun onInvalidated() = fillViews()
    }

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            scrollTo(offset + distanceX.toInt())
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (e.x >= child.left && e.x < child.right) {
                    performItemClick(child, i, listAdapter!!.getItemId(i))
                    return true
                }
            }
            return false
        }
    })

    override fun getAdapter(): ListAdapter? = listAdapter

    override fun setAdapter(adapter: ListAdapter?) {
        listAdapter?.unregisterDataSetObserver(observer)
        listAdapter = adapter
        adapter?.registerDataSetObserver(observer)
        offset = 0
        fillViews()
    }

    /** Binds every item again, handing each its old view to reuse. */
    private fun fillViews() {
        val old = (0 until childCount).map { getChildAt(it) }
        removeAllViewsInLayout()
        val adapter = listAdapter ?: return requestLayout()
        for (i in 0 until adapter.count) {
            val child = adapter.getView(i, old.getOrNull(i), this)
            addViewInLayout(child, -1, child.layoutParams ?: generateDefaultLayoutParams(), true)
        }
        requestLayout()
        invalidate()
    }

    override fun generateDefaultLayoutParams() =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val childHeight = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val width = child.layoutParams.width
            child.measure(
                if (width >= 0) MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                childHeight
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        contentWidth = 0
        for (i in 0 until childCount) contentWidth += getChildAt(i).measuredWidth
        offset = offset.coerceIn(0, maxOf(0, contentWidth - width))
        var x = -offset
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(x, 0, x + child.measuredWidth, child.measuredHeight)
            x += child.measuredWidth
        }
    }

    private fun scrollTo(newOffset: Int) {
        offset = newOffset.coerceIn(0, maxOf(0, contentWidth - width))
        requestLayout()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) = true

    override fun onTouchEvent(event: MotionEvent) = gestures.onTouchEvent(event)

    override fun getSelectedView(): View? = null

    override fun setSelection(position: Int) {}
}
