/*
 * Backs a ViewPager2 with fragment instances and their tab titles, kept in two parallel lists so
 * that index n in each describes the same page. Pages are added through addFragment.
 * tabMediatorTitle links a TabLayout so each tab's text is read from the title list by position.
 */
package com.renrotix.mmodules.mhealth.doctors.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private var mFragmentList: MutableList<Fragment> = ArrayList()
    private var mFragmentTitleList: MutableList<String> = ArrayList()

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
        // Notifies the pager so it picks up the new page count.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mFragmentList.size

    /**
     * Returns the stored instance itself rather than creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment = mFragmentList[position]

    fun getListFragment(): List<Fragment> = mFragmentList

    fun tabMediatorTitle(tabLayout: TabLayout, viewPager: ViewPager2) {
        TabLayoutMediator(
            tabLayout, viewPager
        ) { tab, position ->
            tab.text = mFragmentTitleList[position]
        }.attach()
    }
}
