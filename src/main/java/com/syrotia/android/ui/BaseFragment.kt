/*
 * Base for fragments that use the activity's AdManager. handleBack shows a box ad before leaving a
 * screen, and the navigation helpers print failures instead of throwing them. The application is
 * cast in onCreate, so myApp can only be used from then on. Going back after the ad happens only
 * if the fragment is still started and still on the same destination.
 */
package com.syrotia.android.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.dalrotix.lib.AdManager
import com.dalrotix.lib.BaseApplication
import com.syrotia.android.MainActivity

abstract class BaseFragment: Fragment() {
    protected lateinit var myApp : BaseApplication
    /**
     * A cache only; getAdManager replaces it with the activity's value on every call, which
     * overrides anything passed to setAdManager.
     */
    private var adManager: AdManager? = null

    protected fun setAdManager(adManager: AdManager?) {
        this.adManager = adManager
    }

    protected fun getAdManager(): AdManager? {
        // Throws ClassCastException if the host is not MainActivity.
        adManager = (requireActivity() as MainActivity).adManager
        return adManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myApp = requireActivity().application as BaseApplication
    }

    // Shows the box ad; once it is closed, goes back if still on fragmentId
    fun handleBack(fragmentId : Int, callback: (() -> Unit)? = null) {
        try {
            val adManager = getAdManager()
            // When no manager exists, no dialog is shown and nothing navigates.
            adManager?.showBoxDialog { closed ->
                if (closed) {
                    try {
                        // The close callback can arrive after the fragment has left the screen;
                        // findNavController would fail on a detached fragment.
                        if (isAdded && view != null && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            val currentDestination = findNavController().currentDestination
                            // Skipped if the user has already moved to another destination while
                            // the ad was open.
                            if (currentDestination?.id == fragmentId) {
                                if (callback != null) {
                                    callback()
                                } else {
                                    navigateUp()
                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun navigate(directions: NavDirections) {
        try {
            // Throws when the action is missing from the current destination, for example on a
            // quick second tap; the error is printed rather than thrown.
            findNavController().navigate(directions)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun navigateUp() {
        try {
            // Failures are printed as in navigate; at the start destination the controller simply
            // does not move.
            findNavController().navigateUp()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
