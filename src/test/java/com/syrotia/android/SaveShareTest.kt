/*
 * Robolectric tests of saving and sharing a coloured picture and of the My drawings list. Native
 * graphics mode makes the image bytes real PNG output. openColouring picks the first level and
 * draws one stroke before the save or share button is pressed. The tests then check the artworks
 * folder, the shadow content resolver's inserts, the started intents and the dialogs. The single()
 * calls require the artworks folder to hold nothing before each test.
 */
package com.syrotia.android

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.utils.Constants
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveShareTest {
    private val activity = AppHost.start()
    /**
     * These are the first four bytes of the PNG signature. Comparing only these checks the file
     * format without depending on what was drawn.
     */
    private val pngMagic = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())

    private fun openColouring() {
        AppHost.pick(activity, 0)
        // Draws one horizontal stroke, 100 pixels long at y 40, on the sketch container.
        AppHost.stroke(activity.requireViewById(R.id.sketchContainer), 20f to 40f, 120f to 40f)
    }

    private fun openMyDrawings(): RecyclerView {
        AppHost.click(activity, R.id.btnGallery)
        return activity.requireViewById(R.id.recyclerView)
    }

    @Test
    fun saveWritesAPngToArtworksAndGalleryThenMyDrawingsListsAndDeletesIt() {
        openColouring()
        AppHost.click(activity, R.id.aSketch_btnSave)
        // single() fails unless the save wrote exactly one file, and !! fails if listFiles gives
        // null because the folder is missing.
        val saved = Constants.getMyArtworksDirectory(activity).listFiles()!!.single()
        assertArrayEquals(pngMagic, saved.readBytes().copyOfRange(0, 4))
        // The save also inserts one row into MediaStore's external images table with the image/png
        // MIME type.
        val insert = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        dialog.dismiss()

        // Going back from the colouring screen and then pressing the picker's back button returns
        // to home, where the gallery button can be clicked.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.settle()
        AppHost.click(activity, R.id.aSelect_btnBack)
        val list = openMyDrawings()
        // The row may not be laid out right after navigation, so waitFor polls until the saved
        // drawing's card is a child of the list.
        AppHost.waitFor { list.childCount == 1 }
        list.getChildAt(0).requireViewById<View>(R.id.myArtWork_btnDelete).performClick()
        AppHost.settle()
        // Deleting updates both the adapter and the disk: itemCount drops from 1 to 0 and the PNG
        // found above no longer exists.
        assertEquals(0, list.adapter!!.itemCount)
        assertFalse(saved.exists())
        AppHost.click(activity, R.id.amydrawing_btnBack)
        assertEquals(R.id.homeFragment, AppHost.nav(activity).currentDestination?.id)
    }

    @Test
    fun shareSendsAPngAndTheMessageThroughAChooser() {
        openColouring()
        AppHost.click(activity, R.id.aSketch_btnShare)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(activity.getString(R.string.intent_message), chooser.getStringExtra(Intent.EXTRA_TITLE))
        // getParcelableExtra with a class argument is the typed form added in API 33, so this test
        // must run at SDK 33 or higher.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/png", send.type)
        assertEquals(activity.getString(R.string.message_to_share), send.getStringExtra(Intent.EXTRA_TEXT))
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // Reads the shared image back through the content resolver from the stream URI. This shows
        // the URI is readable and holds PNG bytes.
        val bytes = activity.contentResolver.openInputStream(stream)!!.use { it.readBytes() }
        assertArrayEquals(pngMagic, bytes.copyOfRange(0, 4))
    }

    @Test
    fun aCardsSaveAddsItToTheGalleryAndSaysSo() {
        // Copies a bundled flower asset into the artworks folder as 1.png, so the list shows one
        // card without going through the colouring screen.
        File(Constants.getMyArtworksDirectory(activity), "1.png")
            .writeBytes(activity.assets.open("flowers/1.png").readBytes())
        val list = openMyDrawings()
        AppHost.waitFor { list.childCount == 1 }
        list.getChildAt(0).requireViewById<View>(R.id.myArtWork_btnSave).performClick()
        // The card's save does not show its dialog right after the click, so the test waits for
        // the dialog before reading it.
        AppHost.waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        // Exactly one MediaStore insert is made, so the card's save adds the existing file to the
        // gallery once.
        assertEquals(1, shadowOf(activity.contentResolver).insertStatements.size)
    }
}
