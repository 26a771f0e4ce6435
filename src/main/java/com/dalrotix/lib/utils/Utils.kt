package com.dalrotix.lib.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

object Utils {
    /**
     * Opens the store listing of [packageName]: the store app's market link, or the web listing
     * where no app handles that link. A non-empty [utmSource] or [utmMedium] goes in the link's
     * referrer.
     */
    fun openAppInPlayStore(activity: Activity, packageName: String, utmSource: String, utmMedium: String) {
        val referrer = listOf("utm_source" to utmSource, "utm_medium" to utmMedium)
            .filter { it.second.isNotEmpty() }
            .joinToString("&") { "${it.first}=${it.second}" }
        val query = "details?id=$packageName" +
                if (referrer.isEmpty()) "" else "&referrer=" + Uri.encode(referrer)
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://$query")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/$query"))
            )
        }
    }
}
