/*
 * Shows a drawing screen: an image from the app's flowers asset folder is loaded into an image
 * view, and a DrawingPanel is added to a separate layout for the user to draw on. A single Paint,
 * mPaint, is shaped by the color list, the eraser toggle and the thickness slider. Each of those
 * controls ends in updateThickness, which reapplies the whole paint to the panel. A zoom toggle
 * turns drawing off and shows an intro layer the first time. One shared click listener handles
 * save, share, reset, undo, redo, back and the intro's OK button.
 */
package com.syrotia.android.ui.drawing

import android.graphics.Bitmap
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.dalrotix.lib.utils.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.syrotia.android.R
import com.syrotia.android.databinding.FragmentDrawingBinding
import com.syrotia.android.ui.BaseFragment
import com.utils.Constants
import com.utils.DrawingPanel
import com.utils.SoundPlayer
import com.utils.Utils
import java.io.File
import java.util.Calendar

class DrawingFragment : BaseFragment() {
    private lateinit var binding: FragmentDrawingBinding

    /**
     * Stroke width in pixels; the 8f start value is replaced by setThickness(40F) during
     * initializeDrawingView before any drawing happens.
     */
    private var currentThickness = 8f
    /**
     * Held per fragment instance, so the zoom intro is offered only on the first zoom-in of each
     * instance.
     */
    private var zoomIntroShown = false

    private lateinit var mDrawingPanel: DrawingPanel
    private lateinit var mPaint: Paint
    private lateinit var thicknessClear: Paint
    private lateinit var colorAdapter: ColorAdapter
    /**
     * Remembers the last palette color so turning the eraser off can restore it; the eraser's own
     * index 0 is never stored here.
     */
    private var lastSelectedColorIndex = 0

    private val args: DrawingFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDrawingBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle system back press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            })

        binding.brushView.setSquareColor(0)
        // Creates colorAdapter, so it has to run before the setSelected call on the next line.
        setColorListView()
        colorAdapter.setSelected(1)
        lastSelectedColorIndex = 1

        // Setup DrawingPanel
        mDrawingPanel = DrawingPanel(requireContext())
        binding.drawingPanelLayout.addView(mDrawingPanel)
        // Has to come after the panel is created, because the setThickness(40F) call inside
        // reaches mDrawingPanel.changePaint and the lateinit field would otherwise be unset.
        initializeDrawingView()

        val selectedDrawing = args.selectedDrawing ?: "1.png"
        Glide.with(requireContext()).asBitmap()
            .load(Uri.parse("file:///android_asset/flowers/$selectedDrawing"))
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Glide delivers the bitmap asynchronously, so the image can arrive after the
                    // panel is already usable.
                    setDrawingBitmap(resource)
                }
            })



        // zoom mode
        binding.zoomToggle.setOnCheckedChangeListener { _, isChecked ->
            SoundPlayer.playSound(requireContext(),R.raw.click)
            // While zoomed, the panel is disabled so touches reach the zoom layer instead of
            // drawing strokes.
            if (isChecked) {
                // Zoom-In Mode
                binding.zoomImage.setImageResource(R.drawable.zoom_in)

                binding.zoomIntroLayout.visibility = View.VISIBLE
                mDrawingPanel.setEnabled(false)

                //  Check if it has already been displayed
                if (zoomIntroShown) {
                    // Automatically press "OK" button
                    binding.btnIntroOk.performClick()
                    // On later zoom-ins, performClick runs the btnIntroOk branch of clickListener,
                    // which re-enables the layout and hides zoomChildLayout, so the intro is
                    // skipped at once.
                    return@setOnCheckedChangeListener
                } else {
                    zoomIntroShown = true
                    // The intro layer stays disabled until OK is pressed.
                    binding.zoomIntroLayout.isEnabled = false
                }

            } else {
                // Zoom-Out Mode
                binding.zoomImage.setImageResource(R.drawable.zoom_out)

                binding.zoomIntroLayout.visibility = View.GONE
                binding.zoomIntroLayout.isEnabled = true
                // Restores zoomChildLayout, which the OK branch hid, so the next first-time path
                // finds it visible.
                binding.zoomChildLayout.visibility = View.VISIBLE
                mDrawingPanel.setEnabled(true)
            }
        }

        // All these buttons share one listener that picks its branch by comparing the clicked
        // view.
        binding.aSketchBtnBack.setOnClickListener(clickListener)
        binding.aSketchBtnReset.setOnClickListener(clickListener)
        binding.aSketchBtnUndo.setOnClickListener(clickListener)
        binding.aSketchBtnRedo.setOnClickListener(clickListener)
        binding.aSketchBtnSave.setOnClickListener(clickListener)
        binding.aSketchBtnShare.setOnClickListener(clickListener)
        binding.btnIntroOk.setOnClickListener(clickListener)

    }

    private fun initializeDrawingView() {
        mPaint = Paint()
        // Index 1 matches the adapter selection made in setColorListView, so the paint and the
        // highlighted swatch agree at start.
        mPaint.color = Constants.getColor(1)
        binding.brushView.setColor(Constants.getColor(1))
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeJoin = Paint.Join.ROUND
        mPaint.isAntiAlias = true
        thicknessClear = Paint().apply {
            color = ContextCompat.getColor(requireContext(), R.color.white)
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        // Set initial thickness
        setThickness(40F)

        binding.eraser.setOnCheckedChangeListener { buttonView, isChecked ->
            SoundPlayer.playSound(requireContext(),R.raw.click)
            if (isChecked) {
                colorAdapter.setSelected(-1)
                colorAdapter.notifyDataSetChanged()
                // The eraser paints with palette color 0 and does not remove strokes;
                // lastSelectedColorIndex is left unchanged.
                mPaint.color = Constants.getColor(0)
                binding.brushView.setColor(Constants.getColor(0))
            } else {
                colorAdapter.setSelected(lastSelectedColorIndex)
                colorAdapter.notifyDataSetChanged()
                mPaint.color = Constants.getColor(lastSelectedColorIndex)
                binding.brushView.setColor(Constants.getColor(lastSelectedColorIndex))
            }
            updateThickness() // Reassign thickness
        }

        binding.thicknessSlider.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    // Progress is used directly as the width, so progress 20 gives strokeWidth 20
                    // and a preview radius of 10.
                    setThickness(progress.toFloat()) // Set thickness on progress change
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {


                }
            })
    }


    private fun setColorListView() {
        colorAdapter = ColorAdapter(requireActivity())
        binding.hlColor.adapter = colorAdapter

        colorAdapter.setSelected(1)
        lastSelectedColorIndex = 1
        colorAdapter.notifyDataSetChanged()

        binding.hlColor.setOnItemClickListener { _, _, position, _ ->
            SoundPlayer.playSound(context, R.raw.click)

            // If the eraser was on, unchecking it fires the eraser listener first, which briefly
            // restores the old color; the lines below then apply the tapped position.
            binding.eraser.isChecked = false  // Automatically turn off the eraser
            colorAdapter.setSelected(position)
            colorAdapter.notifyDataSetChanged()
            lastSelectedColorIndex = position
            mPaint.color = Constants.getColor(position)
            binding.brushView.setColor(Constants.getColor(position))
            binding.brushView.visibility = View.VISIBLE
            updateThickness() // Reassign thickness
        }
    }

    private fun setDrawingBitmap(bitmap: Bitmap) {
        // Posting defers the image update to the container's message queue, so it runs on the UI
        // thread after pending layout work.
        binding.sketchContainer.post {
            binding.drawingImageView.setImageBitmap(bitmap)
        }
    }


    private val clickListener = View.OnClickListener { view ->
        Constants.clickAnimation(view)
        SoundPlayer.playSound(requireContext(),R.raw.click)
        if (view == binding.aSketchBtnSave) {
            try {
                // Clears any zoom before the capture, so the bitmap shows the sketch at normal
                // scale.
                binding.sketchContainer.resetScale()
                // Convert sketch to Bitmap
                val mBitmap = Utils.getBitmapFromView(binding.sketchContainer)
                Utils.saveBitmapToGallery(requireActivity(), mBitmap) { success ->
                    if (success) {
                        // A copy is written to the artworks directory only when the gallery save
                        // succeeds, named with the current epoch milliseconds plus .png.
                        Utils.saveBitmapAtLocation(
                            mBitmap, Bitmap.CompressFormat.PNG, 100, File(
                                Constants.getMyArtworksDirectory(requireContext()).path + File.separator + Calendar.getInstance().timeInMillis + ".png"))

                        AlertDialog.Builder(requireContext()).setMessage(R.string.saved_to_gallery_message)
                            .setPositiveButton(R.string.lbl_ok,null).show()
                    }
                }
            } catch (e: Exception) {
                // A failure is only printed, so the user gets no dialog and no file.
                e.printStackTrace()
            }

        } else if (view == binding.aSketchBtnShare) {
            binding.sketchContainer.resetScale()
            // Convert sketch to Bitmap
            val mBitmap = Utils.getBitmapFromView(binding.sketchContainer)
            Utils.shareBitmap(
                requireContext(),
                mBitmap,
                getString(R.string.message_to_share),
                getString(R.string.intent_message)
            )


        } else if (view == binding.aSketchBtnReset) {
            // The scale is reset even if the user then declines the reset; strokes are cleared
            // only on the positive button.
            binding.sketchContainer.resetScale()
            AlertDialog.Builder(requireContext()).setTitle(R.string.reset_dialog_title)
                .setMessage(R.string.reset_dialog_message)
                .setPositiveButton(R.string.reset_dialog_positive) { dialog, _ ->
                    dialog.dismiss()
                    mDrawingPanel.reset()
                }.setNegativeButton(R.string.lbl_no) { dialog, _ -> dialog.dismiss() }.create()
                .show()


        } else if (view == binding.btnIntroOk) {
            // Re-enables the intro layer and hides its child, which ends the first-time intro.
            binding.zoomIntroLayout.isEnabled = true
            binding.zoomChildLayout.visibility = View.GONE
        } else if (view == binding.aSketchBtnBack) {
            navigateBack()

        } else if (view == binding.aSketchBtnUndo) {
            mDrawingPanel.undo()
        } else if (view == binding.aSketchBtnRedo) {
            mDrawingPanel.redo()
        }
    }

    fun setThickness(thickness: Float) {
        // Public, so code outside the fragment can also change the width; it goes through
        // updateThickness like the slider does.
        Log.d("setThickness() called with: thickness = $thickness")
        currentThickness = thickness
        updateThickness()
    }

    private fun updateThickness() {
        // Update brush preview and paint thickness from the current thickness
        binding.brushView.setRadius(currentThickness.toInt() / 2)
        mPaint.strokeWidth = currentThickness // Set the paint thickness
        // The same Paint instance is passed every time, and each color, eraser or width change
        // reaches the panel only through this call.
        mDrawingPanel.changePaint(mPaint) // Apply the changes to the drawing panel
    }


    private fun navigateBack() {
        // Both the system back callback and the back button come here; the block shows an
        // interstitial if an ad manager exists and then navigates up.
        handleBack(R.id.drawingFragment) {
            getAdManager()?.showInterstitialAds { }
            navigateUp()
        }
    }


}
