/*
 * Shows materials in a two-column staggered list, loading them page by page through the
 * activity-scoped MaterialMineVM and adding each page when the list is scrolled to its end.
 * queryInfo asks the view model for the page in pageIndex. The observer on materialListLiveData
 * then clears isLoading, stores the response, fills the adapter and advances pageIndex. getData
 * resets the shared flags so the next result replaces the list from page 1 instead of being
 * appended. Tapping an item opens MaterialDetailActivity with the item's id and its JSON form.
 */
package com.netease.kol.fragment.creative

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.netease.kol.R
import com.netease.kol.activity.creative.MaterialDetailActivity
import com.netease.kol.adapter.MaterialAdapter
import com.netease.kol.base.BaseFragment
import com.netease.kol.databinding.FragmentMaterialListBinding
import com.netease.kol.viewmodel.MaterialMineVM
import com.netease.kol.vo.WritingMaterialResponse

class MineMaterialFragment : BaseFragment() {
    private lateinit var mContext: Context
    private lateinit var adapter: MaterialAdapter
    private lateinit var binding: FragmentMaterialListBinding
    /**
     * Scoped to the host activity, so this LiveData and its query state outlive this fragment's
     * view.
     */
    private val viewmodel: MaterialMineVM by activityViewModels()
    /**
     * Next page to request; it starts at 1 and the observer raises it after every emission.
     */
    private var pageIndex = 1
    /**
     * Set before a request and cleared by the observer, so repeated scroll events cannot queue
     * duplicate queries.
     */
    private var isLoading: Boolean = false
    private var writingMaterialResponse: WritingMaterialResponse? = null
    /**
     * While true, scrolling triggers no paging and queryInfo skips its total check, because no
     * response has been stored yet.
     */
    private var isFirstLoad = true
    /**
     * Set by getData so the next emission replaces the adapter's contents instead of appending to
     * them.
     */
    private var isRefresh = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMaterialListBinding.inflate(inflater, container, false)
        mContext = requireContext()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        queryInfo()
    }

    private fun init() {
        val windowManager = requireActivity().windowManager
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        // Each column gets half the screen width, matching the two spans below; for example, a
        // 1080 px wide screen gives 540 px.
        val screenWidth = outMetrics.widthPixels / 2
        adapter = MaterialAdapter(
            mContext, true, screenWidth, R.layout.item_material, MaterialAdapter
                .onLikeListener{
                }
        )
        adapter.setOnItemClickListener {
            val materials =
                adapter.get(it) as WritingMaterialResponse.WritingMaterials
            val intent = Intent(mContext, MaterialDetailActivity::class.java)
            intent.putExtra("key_id", materials.id)
            intent.putExtra("data", Gson().toJson(materials))
            // Started from the activity rather than the fragment, so the result for request code
            // 10001 is delivered to the activity's onActivityResult.
            requireActivity().startActivityForResult(intent,10001)
        }
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(
            2, StaggeredGridLayoutManager.VERTICAL
        )
        binding.rv.layoutManager = staggeredGridLayoutManager
        binding.rv.adapter = adapter
        binding.rv.addOnScrollListener(object :RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Layout passes during the first fill fire onScrolled, and this check keeps them
                // from requesting a second page early.
                if (isFirstLoad) {
                    return
                }
                // Load the next page once any span shows the last item
                val lastVisiblePositions =
                    staggeredGridLayoutManager.findLastVisibleItemPositions(null)
                val itemCount = staggeredGridLayoutManager.itemCount
                val spanCount = staggeredGridLayoutManager.spanCount
                // With 2 spans and 20 items, last positions [18, 19] match 19 in span 1, so one
                // query is made; the break stops a second call for the same event.
                for (i in 0 until spanCount) {
                    if (lastVisiblePositions[i] == itemCount - 1) {
                        queryInfo()
                        break
                    }
                }
            }
            
        })
        viewmodel.materialListLiveData.observe(viewLifecycleOwner)  {
            isLoading = false
            // A null or empty list leaves the adapter unchanged, but the flags below are still
            // reset and pageIndex still advances.
            if (null != it && it.list.size > 0) {
                writingMaterialResponse = it
                if (isRefresh){
                    adapter.all.clear()
                    adapter.all.addAll(it.list)
                    adapter.notifyDataSetChanged()
                    isRefresh = false
                }else{
                    adapter.addAll(it.list)
                }
            }
            isFirstLoad = false
            pageIndex++
        }
    }


    private fun queryInfo() {
        // Returns while a request is still in flight.
        if (isLoading) return
        isLoading = true
        if (!isFirstLoad) {
            // Stop once the page index goes past the reported total
            val total = writingMaterialResponse?.totalSize
            if (total == null || pageIndex > total) {
                return
            }
        }
        viewmodel.queryList(pageIndex)
    }

    fun getData() {
        // getData only reloads after a response with items has been stored; before that it does
        // nothing.
        if (writingMaterialResponse != null) {
            isRefresh = true
            isLoading = false
            pageIndex = 1
            isFirstLoad = true
            queryInfo()
        }
    }
}
