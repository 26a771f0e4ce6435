/*
 * Shows a list of asset file names as images loaded from the app's flowers assets folder. A tap
 * reports the item's adapter position through the callback given at construction, not its name, so
 * the caller must index the same list it passed in.
 */
package com.syrotia.android.ui.level

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrotix.lib.extensions.load
import com.syrotia.android.databinding.DrawingItemNewBinding

class DrawingAdapter(
    private val drawings: List<String>,
    private val callback: (Int) -> Unit
):
    RecyclerView.Adapter<DrawingAdapter.DrawingViewHolder>() {

    class DrawingViewHolder(
        private val binding: DrawingItemNewBinding,
        private val callback: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            with(binding) {
                ivDrawingItem.load("file:///android_asset/flowers/$item")
            }
            // adapterPosition can be RecyclerView.NO_POSITION (-1) while an item is being removed
            // or laid out, and that value goes to the callback unchanged.
            itemView.setOnClickListener {
                callback.invoke(
                    adapterPosition
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawingViewHolder {
        return DrawingViewHolder(
            DrawingItemNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), callback
        )
    }

    override fun onBindViewHolder(holder: DrawingViewHolder, position: Int) {
        holder.bind(drawings[position])
    }

    override fun getItemCount(): Int = drawings.size
}
