// Stand-in for the ad network's configuration (not rebuilt here): it only keeps what the app sets.
package com.dalrotix.lib

class DefaultAdConfig private constructor(builder: Builder) {
    val pushNotification = builder.pushNotification
    val internetRequired = builder.internetRequired
    val bannerAdUnit = builder.bannerAdUnit
    val boxAdUnit = builder.boxAdUnit
    val interstitialAdUnit = builder.interstitialAdUnit
    val appOpenAdUnit = builder.appOpenAdUnit

    class Builder {
        internal var pushNotification = false
        internal var internetRequired = false
        internal var bannerAdUnit: String? = null
        internal var boxAdUnit: String? = null
        internal var interstitialAdUnit: String? = null
        internal var appOpenAdUnit: String? = null

        fun enablePushNotification(enable: Boolean) = apply { pushNotification = enable }
        fun setInternetRequired(required: Boolean) = apply { internetRequired = required }
        fun addBannerAd(unitId: String) = apply { bannerAdUnit = unitId }
        fun addBoxAd(unitId: String) = apply { boxAdUnit = unitId }
        fun addInterstitialAd(unitId: String) = apply { interstitialAdUnit = unitId }
        fun addAppOpenAd(unitId: String) = apply { appOpenAdUnit = unitId }
        fun build() = DefaultAdConfig(this)
    }

    companion object {
        fun builder() = Builder()
    }
}
