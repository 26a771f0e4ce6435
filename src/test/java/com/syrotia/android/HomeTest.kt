/*
 * Robolectric tests of the home screen's buttons. Each test gets a started activity from AppHost
 * and clicks one button. It then checks the result through the navigation controller, the shadow
 * activity's started intents, the shadow MediaPlayer instances or the latest AlertDialog.
 */
package com.syrotia.android

import android.app.AlertDialog
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * JUnit makes a new instance of the class for each test method, so every test starts from its
     * own activity and no navigation or dialog state carries over.
     */
    private val activity = AppHost.start()

    @Test
    fun playOpensThePicker() {
        AppHost.click(activity, R.id.btnPlay)
        assertEquals(R.id.levelFragment, AppHost.nav(activity).currentDestination?.id)
    }

    @Test
    fun galleryOpensMyDrawings() {
        AppHost.click(activity, R.id.btnGallery)
        assertEquals(R.id.myDrawingsFragment, AppHost.nav(activity).currentDestination?.id)
    }

    @Test
    fun rateAppOpensTheStoreListingOfTheRunningPackage() {
        AppHost.click(activity, R.id.btnRateApp)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=" + activity.packageName, intent.dataString)
        // Both sides of the URI check above use the same packageName, so this line is what ties
        // that package to the build's application ID.
        assertEquals(BuildConfig.APPLICATION_ID, activity.packageName)
    }

    @Test
    fun homeButtonsPlayTheClickSound() {
        val players = ArrayList<ShadowMediaPlayer>()
        // Robolectric's shadow MediaPlayer needs media info for a data source before it can be
        // prepared and started, so the provider is set before any click. The create listener then
        // records each player the clicks make.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { _, player -> players.add(player) }
        for (id in listOf(R.id.btnRateApp, R.id.btnMoreApps, R.id.btnGallery)) {
            AppHost.click(activity, id)
        }
        // Three clicks give three players, so each click creates its own MediaPlayer rather than
        // reusing one.
        assertEquals(3, players.size)
        for (player in players) {
            assertEquals(R.raw.click, player.sourceResId)
            assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        }
    }

    @Test
    fun moreAppsShowsTheAdStandInsDialog() {
        AppHost.click(activity, R.id.btnMoreApps)
        val dialog: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
    }
}
