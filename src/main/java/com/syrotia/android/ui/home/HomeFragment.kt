/*
 * Shows the home screen's four buttons and sends every tap through one shared click listener. The
 * listener plays a click sound, then opens the level or drawings screen, opens the store page for
 * this app's package, or asks the ad manager for more apps. The binding is set in onCreateView and
 * must exist before onViewCreated attaches the listeners and a back-press callback. A back press
 * calls handleBack with this screen's id and a block that finishes the activity and ends the
 * process.
 */
package com.syrotia.android.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.dalrotix.lib.utils.Utils
import com.syrotia.android.R
import com.syrotia.android.databinding.FragmentHomeBinding
import com.syrotia.android.ui.BaseFragment
import com.utils.SoundPlayer
import kotlin.system.exitProcess

class HomeFragment : BaseFragment() {


    private lateinit var binding: FragmentHomeBinding

    /**
     * The clicked view is matched by identity against the current binding's buttons, so any other
     * view plays the sound and does nothing else.
     */
    private val clickListener = View.OnClickListener {

        SoundPlayer.playSound(requireContext(), R.raw.click)

        when(it) {
            binding.btnPlay -> navigate(HomeFragmentDirections.actionHomeFragmentToLevelFragment())

            binding.btnRateApp -> {
                Utils.openAppInPlayStore(requireActivity(), requireActivity().packageName,"","")
            }

            // When getAdManager returns null, the tap only plays the sound.
            binding.btnMoreApps -> getAdManager()?.showMoreApps()

            binding.btnGallery -> navigate(HomeFragmentDirections.actionHomeFragmentToMyDrawingsFragment())
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because the callback is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed, so recreating the view does not stack extra callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBack(R.id.homeFragment) {
                        requireActivity().finish()
                        // Calling finish alone leaves the process running; exitProcess(0) stops it
                        // right away with status 0.
                        exitProcess(0)
                    }
                }
            }
        )


        binding.btnPlay.setOnClickListener(clickListener)
        binding.btnRateApp.setOnClickListener(clickListener)
        binding.btnGallery.setOnClickListener(clickListener)
        binding.btnMoreApps.setOnClickListener(clickListener)


    }


}
