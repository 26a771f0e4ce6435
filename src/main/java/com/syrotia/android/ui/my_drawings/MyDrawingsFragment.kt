/*
 * Reads the names in the artworks directory once in onCreate and shows them in a two-column grid
 * through MyDrawingAdapter, which holds the same list object. The delete callback removes the file
 * from disk, then from the shared list, then tells the adapter. The adapter is created in onCreate
 * before any view exists and is attached to the RecyclerView in onViewCreated. Files added after
 * onCreate appear only when the fragment is created again.
 */
package com.syrotia.android.ui.my_drawings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import com.dalrotix.lib.utils.Log
import com.syrotia.android.databinding.FragmentMyDrawingsBinding
import com.syrotia.android.ui.BaseFragment
import com.utils.Constants
import com.utils.GridSpacingItemDecoration
import java.io.File

class MyDrawingsFragment : BaseFragment() {

    private lateinit var binding: FragmentMyDrawingsBinding
    private lateinit var myArtWorks: MutableList<String>
    private lateinit var myDrawingAdapter: MyDrawingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        // If the directory is null or list() returns null, the grid starts empty. The order of
        // names from File.list is not guaranteed.
        myArtWorks = Constants.getMyArtworksDirectory(context)?.list()?.toMutableList() ?: mutableListOf()
        Log.d("onCreate: myArtWorks = ${myArtWorks.size}")
        myDrawingAdapter = MyDrawingAdapter(
            myArtWorks
        ) {
            // Any exception thrown here is printed and swallowed, so a failed delete never crashes
            // the screen.
            try {
                val path = "${Constants.getMyArtworksDirectory(requireContext())}${File.separator}${myArtWorks[it]}"
                val file = File(path)
                Log.d(this::class.java.simpleName, file.absolutePath)
                if (file.exists())
                    file.delete()
                // The entry is removed even when the file was already missing, so the list stays
                // in step with the disk. This removal has to happen before the notify call so that
                // getItemCount already matches.
                myArtWorks.removeAt(it)
                myDrawingAdapter.notifyItemRemoved(it)
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyDrawingsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.amydrawingBtnBack.setOnClickListener {
            navigateUp()
        }
        binding.recyclerView.apply {
            itemAnimator = DefaultItemAnimator()
            val spanCount = 2
            val spacing = 10
            val context = requireContext()
            // The value 10 is converted by Constants.dpToPx before it is passed to the grid
            // decoration as the spacing between columns.
            val spacingInPixels = Constants.dpToPx(context, spacing)
            addItemDecoration(GridSpacingItemDecoration(spanCount, spacingInPixels, true))
            adapter = myDrawingAdapter
        }
    }
}
