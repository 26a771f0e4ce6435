package com.syrotia.android.ui.drawing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.syrotia.android.databinding.ColorItemBinding
import com.utils.Constants

/** The palette of Constants, one swatch per colour; the selected one is marked. */
class ColorAdapter(private val activity: Activity) : BaseAdapter() {

    private var selected = -1

    /** Marks the colour at [position]; -1 marks none. */
    fun setSelected(position: Int) {
        selected = position
    }

    override fun getCount(): Int = Constants.colors.size

    override fun getItem(position: Int): Any = Constants.getColor(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) {
            ColorItemBinding.inflate(activity.layoutInflater, parent, false)
        } else {
            ColorItemBinding.bind(convertView)
        }
        binding.image.setBackgroundColor(Constants.getColor(position))
        val mark = if (position == selected) View.VISIBLE else View.INVISIBLE
        binding.imageBack.visibility = mark
        binding.view.visibility = mark
        return binding.root
    }
}
