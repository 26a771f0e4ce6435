package com.syrotia.android

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app as Android does and drives it as a user would. */
object AppHost {
    fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return activity
    }

    /** Runs what the main thread has queued, frames and animations included. */
    fun settle() {
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    /** Settles until [done] holds, giving background loads (Glide) time to finish. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            settle()
        }
    }

    fun nav(activity: MainActivity): NavController = activity.findNavController(R.id.nav_host_fragment)

    fun click(activity: MainActivity, id: Int) {
        activity.requireViewById<View>(id).performClick()
        settle()
    }

    /** Opens the picker from home and taps the drawing at [position]; returns its file name. */
    fun pick(activity: MainActivity, position: Int): String {
        click(activity, R.id.btnPlay)
        val grid = activity.requireViewById<RecyclerView>(R.id.rv_drawing)
        waitFor { grid.childCount > position }
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
        return activity.assets.list("flowers")!![position]
    }

    /** A finger from each point to the next, in the view's own coordinates. */
    fun stroke(view: View, vararg points: Pair<Float, Float>) {
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            val event = MotionEvent.obtain(0, i * 10L, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }
}
