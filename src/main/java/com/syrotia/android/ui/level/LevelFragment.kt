/*
 * Lists the files in the flowers assets folder and opens the drawing screen for the tapped file.
 * onCreate reads the names once and builds the adapter, so both survive when the view is
 * recreated. The view methods then inflate the layout and attach that same adapter. The system
 * back press and the on-screen back button both go through navigateBack.
 */
package com.syrotia.android.ui.level

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResultListener
import com.syrotia.android.R
import com.syrotia.android.databinding.FragmentLevelBinding
import com.syrotia.android.ui.BaseFragment
import com.utils.SoundPlayer
import java.io.IOException

class LevelFragment : BaseFragment() {

    private lateinit var binding: FragmentLevelBinding
    private lateinit var adapter: DrawingAdapter

    private var drawings: List<String> = emptyList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // assets.list may return null or throw IOException, and either case leaves drawings
            // empty, so the list shows no items.
            drawings = requireContext().assets.list("flowers")?.toList() ?: emptyList()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The adapter and this lambda share the same drawings list, so the tapped position maps
        // back to the file name at that index.
        adapter = DrawingAdapter(
            drawings
        ) {
            // A position of -1 makes drawings[it] throw, and that exception is caught here along
            // with any navigation failure.
            try {
                SoundPlayer.playSound(requireContext(), R.raw.click)

                navigate(LevelFragmentDirections.actionLevelFragmentToDrawingFragment(drawings[it]))
            }catch (e:Exception) {
                e.printStackTrace()

            }
        }

        setFragmentResultListener("drawingScreen") { requestKey, bundle ->
        }



    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentLevelBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This callback is also tied to viewLifecycleOwner, so it is dropped with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )

        with(binding) {

            aSelectBtnBack.setOnClickListener {
                SoundPlayer.playSound(requireContext(), R.raw.click)
                navigateBack()

            }

            // The adapter comes from onCreate, so a recreated view gets the same adapter and list
            // attached again.
            rvDrawing.adapter = adapter


        }


    }

    private fun navigateBack() {
        // Passes this screen's id with a null block, unlike the home screen, which passes an exit
        // action.
        handleBack(R.id.levelFragment, null)
    }


}
