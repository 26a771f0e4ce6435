// Stand-in for the ad network's configuration (not rebuilt here): of what the app sets, only the
// banner unit matters to the AdManager stand-in; the rest is accepted and dropped.
package com.dalrotix.lib

class DefaultAdConfig private constructor(val bannerAdUnit: String?) {

    class Builder {
        private var bannerAdUnit: String? = null

        fun enablePushNotification(enable: Boolean) = this
        fun setInternetRequired(required: Boolean) = this
        fun addBannerAd(unitId: String) = apply { bannerAdUnit = unitId }
        fun addBoxAd(unitId: String) = this
        fun addInterstitialAd(unitId: String) = this
        fun addAppOpenAd(unitId: String) = this
        fun build() = DefaultAdConfig(bannerAdUnit)
    }

    companion object {
        fun builder() = Builder()
    }
}
