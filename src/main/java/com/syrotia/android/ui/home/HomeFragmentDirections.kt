/*
 * Builds navigation directions from the home screen that carry no arguments. Each one wraps a
 * single action id from the navigation resources and is passed to navigate; the private
 * constructor leaves only these companion functions.
 */
package com.syrotia.android.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrotia.android.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToLevelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_levelFragment)

    fun actionHomeFragmentToMyDrawingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_myDrawingsFragment)
  }
}
