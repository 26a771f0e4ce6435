package com.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

object Utils {
    /** The view as it is drawn, at its size. */
    fun getBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Adds the bitmap to the device's pictures as a PNG; [callback] learns whether that worked. */
    fun saveBitmapToGallery(activity: Activity, bitmap: Bitmap, callback: (Boolean) -> Unit) {
        val resolver = activity.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "artwork_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val saved = try {
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            uri != null && resolver.openOutputStream(uri)?.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            } == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        callback(saved)
    }

    fun saveBitmapAtLocation(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int, file: File): Boolean =
        FileOutputStream(file).use { bitmap.compress(format, quality, it) }

    /** Shares the bitmap as a PNG with [message], through a chooser titled [chooserTitle]. */
    fun shareBitmap(context: Context, bitmap: Bitmap, message: String, chooserTitle: String) {
        val file = File(context.cacheDir, "shared/artwork.png")
        file.parentFile?.mkdirs()
        saveBitmapAtLocation(bitmap, Bitmap.CompressFormat.PNG, 100, file)
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, message)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, chooserTitle))
    }
}
