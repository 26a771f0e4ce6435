// Stand-in for the ad network (not rebuilt here). It serves no ads: it hands over one plain
// placeholder banner, reports initialisation complete, answers the box ad and the interstitial as
// closed at once, and shows a plain dialog for more apps.
package com.dalrotix.lib

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView

class AdManager(
    private val activity: Activity,
    private val deviceHashIds: List<String>,
    private val config: DefaultAdConfig,
    private val listener: AdListener
) {
    interface AdListener {
        fun onBannerAdLoaded(adView: View)
        fun onInitializationComplete()
    }

    /** Calls back on the main thread after the caller's code has run, as a network would. */
    fun init() {
        Handler(Looper.getMainLooper()).post {
            if (config.bannerAdUnit != null) {
                listener.onBannerAdLoaded(TextView(activity).apply {
                    text = "Ad"
                    gravity = Gravity.CENTER
                    height = (50 * resources.displayMetrics.density).toInt()
                    setBackgroundColor(Color.LTGRAY)
                    setTextColor(Color.BLACK)
                })
            }
            listener.onInitializationComplete()
        }
    }

    fun showBoxDialog(onClosed: (Boolean) -> Unit) = onClosed(true)

    fun showInterstitialAds(onClosed: (Boolean) -> Unit) = onClosed(true)

    fun showMoreApps() {
        AlertDialog.Builder(activity).setMessage("More apps").setPositiveButton(android.R.string.ok, null).show()
    }
}
