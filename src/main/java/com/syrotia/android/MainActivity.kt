/*
 * Hosts the navigation graph and runs the start-up flow. A SplashDialog is shown while AdManager
 * initializes. Its onInitializationComplete callback dismisses the dialog and moves from the
 * splash fragment to home. Banner views delivered by the manager are added to the ad layout. The
 * manager is kept in a public field that fragments read, and both it and the dialog are cleared in
 * onDestroy.
 */
package com.syrotia.android

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.dalrotix.lib.AdManager
import com.dalrotix.lib.DefaultAdConfig
import com.dalrotix.lib.ui.dialogs.SplashDialog
import com.dalrotix.lib.utils.Log
import com.syrotia.android.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    private val TAG: String = "MainActivity"
    private lateinit var navController: NavController
    private lateinit var binding: ActivityMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private var splashDialog: SplashDialog? = null
    /**
     * Read by BaseFragment.getAdManager through a cast of the host activity; null before initAds
     * runs and after onDestroy.
     */
    var adManager: AdManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        hideNavigation()
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Looking the controller up by view id needs setContentView to have run first.
        navController = findNavController(R.id.nav_host_fragment)
        // The home fragment is the only top level destination
        appBarConfiguration =
            AppBarConfiguration.Builder(setOf(R.id.homeFragment)).setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    // Returning false reports that up navigation was not handled when nothing is
                    // left to go up to.
                    false
                }.build()

        navController.addOnDestinationChangedListener { _, _, _ ->
        }

        val config = DefaultAdConfig.builder()
                .enablePushNotification(true)
                .setInternetRequired(true)
                .addBannerAd(getString(R.string.AD_BANNER_UNIT_ID))
                .addBoxAd(getString(R.string.AD_BOX_UNIT_ID))
                .addInterstitialAd(getString(R.string.INTERSTITIAL_UNIT_ID))
                .addAppOpenAd(getString(R.string.OPENAD_UNIT_ID))
                .build()

        // Passes an empty list of device hash ids.
        initAds(config, ArrayList())

    }

    private fun initAds(defaultAdConfig: DefaultAdConfig, deviceHashIds: List<String>) {
        Log.d("initAds() called")

        // Stays on screen until onInitializationComplete or onDestroy dismisses it.
        splashDialog = SplashDialog(this)
        // Shown before AdManager is created and init is called, so it is already up when the
        // completion callback arrives.
        splashDialog?.show()

        adManager = AdManager(this, deviceHashIds, defaultAdConfig, object : AdManager.AdListener {
            override fun onBannerAdLoaded(adView: View) {
                Log.d("onBannerAdLoaded() called")
                // Each loaded banner fills the layout's width and takes its own height.
                binding.adLayout.addView(adView, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ))
            }

            override fun onInitializationComplete() {
                Log.d("onInitializationComplete() called")
                // navigate throws if the current destination has no such action, for example when
                // the callback runs after the splash has already been left; the error is printed
                // rather than crashing the app.
                try {
                    splashDialog?.dismiss()
                    navController.navigate(R.id.action_splashFragment_to_homeFragment)
                }catch (e:Exception){
                   e.printStackTrace()
                }
            }
        })
        adManager?.init()
    }

    /** Goes full screen and hides the system bars again whenever the status bar comes back */
    private fun hideNavigation() {
        // The layout flags let content draw behind the bars. Immersive sticky lets a swipe show
        // the bars only for a moment.
        window.decorView.systemUiVisibility = (0
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        val decorView = window.decorView
        decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                decorView.systemUiVisibility = (0
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
            }
        }
    }

    /** Closes a splash still showing and lets go of the ad manager that holds this activity. */
    override fun onDestroy() {
        splashDialog?.dismiss()
        splashDialog = null
        adManager = null
        super.onDestroy()
    }

    /** Enabling handling back navigation **/
    override fun onSupportNavigateUp(): Boolean {
        // At homeFragment, the only top-level destination, navigateUp returns false and the call
        // falls through to super.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }


}
