/*
 * Robolectric tests of start-up. They cover the splash and banner after a full start and teardown
 * while the splash is still up. They also cover CountdownTimerHelper's pause, resume and stop
 * rules, timed by the main looper's virtual clock.
 */
package com.syrotia.android

import android.widget.LinearLayout
import com.dalrotix.lib.ui.dialogs.SplashDialog
import com.dalrotix.lib.utils.CountdownTimerHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startClosesTheSplashShowsTheBannerAndReachesHome() {
        val activity = AppHost.start()
        assertEquals(R.id.homeFragment, AppHost.nav(activity).currentDestination?.id)
        // One child in the ad layout: the banner view handed over by the ad manager.
        assertEquals(1, activity.requireViewById<LinearLayout>(R.id.adLayout).childCount)
        // A dismissed dialog stays in Robolectric's shown list, which is why closing is checked
        // through isShowing. single() also requires that exactly one SplashDialog was ever shown.
        val splash = ShadowDialog.getShownDialogs().filterIsInstance<SplashDialog>().single()
        assertFalse(splash.isShowing)
    }

    @Test
    fun destroyBeforeTheAdsAreReadyClosesTheSplashAndReleasesTheAdManager() {
        // Built by hand rather than through AppHost, so the activity can be destroyed while the
        // splash is still showing.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
        val splash = ShadowDialog.getShownDialogs().filterIsInstance<SplashDialog>().single()
        assertTrue(splash.isShowing)
        controller.pause().stop().destroy()
        assertFalse(splash.isShowing)
        assertNull(controller.get().adManager)
        // Runs any main-thread work left after destroy. A late start-up callback that threw on the
        // destroyed activity would fail this test.
        AppHost.settle()
    }

    @Test
    fun countdownCallsItsListenerOnceAtTheEndAndNeverAfterStop() {
        var calls = 0
        val timer = CountdownTimerHelper("test", object : CountdownTimerHelper.TimerListener {
            override fun onTimerFinished() {
                calls++
            }
        })
        val looper = shadowOf(android.os.Looper.getMainLooper())

        timer.startTimer(3)
        // startTimer(3) runs for three seconds: at 2.5 s of virtual time nothing has fired, and by
        // 12.5 s the listener has run exactly once.
        looper.idleFor(Duration.ofMillis(2500))
        assertEquals(0, calls)
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(1, calls)

        timer.startTimer(3)
        looper.idleFor(Duration.ofSeconds(1))
        // Paused after 1 of 3 seconds, the timer fires nothing over ten idle seconds. resumeTimer
        // then runs out the rest, giving the second call.
        timer.pauseTimer()
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(1, calls)
        timer.resumeTimer()
        assertTrue(timer.isRunning)
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(2, calls)

        timer.startTimer(3)
        looper.idleFor(Duration.ofSeconds(1))
        // After stopTimer, resumeTimer neither restarts nor finishes the timer, so the count stays
        // at 2.
        timer.stopTimer()
        timer.resumeTimer()
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(2, calls)
    }
}
