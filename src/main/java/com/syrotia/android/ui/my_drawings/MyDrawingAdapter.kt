/*
 * Shows each artwork file name as a card whose image is loaded from the artworks directory, with
 * delete, save and share buttons. Deleting is passed to the caller's callback with the holder's
 * current position. Saving and sharing first decode the same file to a Bitmap through Glide, then
 * pass it to Utils. The caller owns the list; this adapter only reads it, so whoever changes the
 * list must also send the matching notify call.
 */
package com.syrotia.android.ui.my_drawings

import android.app.AlertDialog
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalrotix.lib.extensions.load
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.syrotia.android.R
import com.syrotia.android.databinding.MyArtworkCardBinding
import com.utils.Constants
import com.utils.Utils
import java.io.File

/**
 * drawings is the caller's own list object, so removals made by the caller show up here through
 * getItemCount and onBindViewHolder.
 */
class MyDrawingAdapter(
    private val drawings: MutableList<String>,
    private val callback: (position: Int) -> Unit
) : RecyclerView.Adapter<MyDrawingAdapter.MyDrawingViewHolder>() {

    class MyDrawingViewHolder(
        private val binding: MyArtworkCardBinding,
        private val callback: (position: Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            val context = itemView.context
            // The full path is the artworks directory plus the file name. The display, save and
            // share actions all use this one path.
            val path = "${
                Constants.getMyArtworksDirectory(
                    context
                )?.absolutePath
            }${File.separator}${item}"
            binding.ivMyDrawingItem.load(path)
            binding.myArtWorkBtnDelete.setOnClickListener {
                // adapterPosition is read when the click happens, not at bind time. After an
                // earlier card is removed, this card's position therefore already points at the
                // shifted index.
                callback(adapterPosition)
            }
            binding.myArtWorkBtnSave.setOnClickListener {
                // The save and share handlers each start their own Glide bitmap load, so every
                // click decodes the file again.
                Glide.with(context)
                    .asBitmap()
                    .load(path)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?,
                        ) {
                            // This cast needs the item view's context to be a FragmentActivity.
                            // The dialog is shown only when the callback reports that the save
                            // succeeded.
                            Utils.saveBitmapToGallery(
                                (context as FragmentActivity),
                                resource
                            ) { isSaved ->
                                if(isSaved) {
                                    AlertDialog.Builder(context)
                                        .setMessage("Your artwork has been saved to the gallery.")
                                        .setPositiveButton("OK", null)
                                        .show()
                                }
                            }
                        }
                    })
            }
            binding.myArtWorkBtnShare.setOnClickListener {
                // The share text and intent title come from string resources, so they follow the
                // device locale.
                Glide.with(context)
                    .asBitmap()
                    .load(path)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?,
                        ) {
                            Utils.shareBitmap(
                                context,
                                resource,
                                context.getString(R.string.message_to_share),
                                context.getString(R.string.intent_message)
                            )
                        }
                    })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDrawingViewHolder = MyDrawingViewHolder(
        MyArtworkCardBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        ),
        callback,
    )

    override fun onBindViewHolder(
        holder: MyDrawingViewHolder,
        position: Int
    ) {
        // Only the file name is passed. The holder builds the path itself.
        holder.bind(drawings[position])
    }

    override fun getItemCount(): Int = drawings.size
}
