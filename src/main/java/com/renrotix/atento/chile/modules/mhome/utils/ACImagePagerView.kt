/*
 * Wraps a ViewPager2 that shows news pages with their neighbours peeking in from the sides. A
 * page-change callback keeps currentPage in step with the page on screen, so nextNew moves on from
 * wherever the user swiped to. At the end of the list it wraps back to the first page.
 */
package com.renrotix.atento.chile.modules.mhome.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.atento.chile.modules.mhome.databinding.LayoutAcImagePagerViewBinding
import com.renrotix.v4.mcore.ui.extensions.getMPx
import com.renrotix.v4.mcore.ui.recyclerview.MHorizontalMarginItemDecoration
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class ACImagePagerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var _binding: LayoutAcImagePagerViewBinding? = null
    private val binding get() = _binding!!
    private var currentPage = 0

    var pageAdapter : MRecyclerViewAdapter<ACNew>? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        _binding = LayoutAcImagePagerViewBinding.inflate(
            layoutInflater,
            this, true
        )
        binding.vpaNewItems.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Keeps one page laid out on each side, so there are neighbours for the transformer to
        // shift into view.
        binding.vpaNewItems.offscreenPageLimit = 1
        // Shifts neighbouring pages so they peek in from the sides
        val offsetPx = 26.getMPx() + 42.getMPx()
        binding.vpaNewItems.setPageTransformer(object : ViewPager2.PageTransformer {
            override fun transformPage(page: View, position: Float) {
                // Position is the page's distance from the centre, counted in pages. The shown
                // page (0) stays in place, the next page (1) moves left by offsetPx, the previous
                // page (-1) moves right by it, and halfway through a swipe (0.5) the shift is
                // half.
                page.translationX = position * -offsetPx
            }
        })
        binding.vpaNewItems.addItemDecoration(MHorizontalMarginItemDecoration(42.getMPx()))
    }

    fun setAdapter(pageAdapter: MRecyclerViewAdapter<ACNew>) {
        this.pageAdapter = pageAdapter
        // Reset so nextNew counts from the first item of the new adapter.
        currentPage = 0
        binding.vpaNewItems.adapter = pageAdapter
    }

    fun setupImages(news: List<ACNew>) {
        pageAdapter?.update(news)
    }

    fun nextNew() {
        currentPage++
        if (currentPage >= binding.vpaNewItems.adapter?.itemCount ?: 0) {
            currentPage = 0
        }
        binding.vpaNewItems.setCurrentItem(currentPage)
    }
}
