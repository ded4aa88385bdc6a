/*
 * Builds a pager with two merchant pages and a tab strip, and forwards a search to whichever page
 * is showing. initView creates the pages and keeps them with the pager. doSearch reads the pager's
 * current index and calls didSearch on the page at that index. A search comes from either the
 * search button or the keyboard's search action.
 */
package com.dordatec.mine.ui.store

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.dordatec.common.adapter.VP2Adapter
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.doActionListener
import com.dordatec.common.ktx.setBindViewPager
import com.dordatec.common.ktx.str
import com.dordatec.mine.R

/**
 * 联盟商家: online and offline merchant tabs with a search box that searches the current tab.
 */
class CoalitionFragment : BaseFragment(R.layout.fragment_coalition) {

    companion object {
        fun newInstance(): CoalitionFragment {
            return CoalitionFragment().apply { arguments = bundleOf() }
        }
    }

    /**
     * Empty until initView runs, so a search before that finds no page and does nothing.
     */
    private var pageList = listOf<BaseFragment>()
    private var vPage: ViewPager2? = null

    override fun getLayoutRes(): Int = R.layout.fragment_coalition

    override fun initView() {
        // With no root view there is nothing to wire, so setup is skipped.
        val root = rootView ?: return
        val etSearch = root.findViewById<EditText>(R.id.etSearch)
        // Fresh pages for every view of this fragment; pager state is not saved.
        pageList = listOf(CoalitionFirFragment.newInstance(), CoalitionSecFragment.newInstance())
        vPage = root.findViewById<ViewPager2>(R.id.vPage).apply {
            isSaveEnabled = false
            // Rows hold horizontal product strips, so pages change only through the tabs.
            isUserInputEnabled = false
            adapter = VP2Adapter(this@CoalitionFragment, pageList)
        }
        root.findViewById<TabLayout>(R.id.tabLay).setBindViewPager(vPage!!, listOf("线上商家", "线下商家"))
        root.findViewById<TextView>(R.id.tvSearch).clickWithTrigger { doSearch(etSearch.str()) }
        etSearch.doActionListener(options = EditorInfo.IME_ACTION_SEARCH, label = "搜索") { doSearch(etSearch.str()) }
    }

    /**
     * The index picks the page: with the second tab shown, currentItem is 1, so
     * CoalitionSecFragment.didSearch gets the key. A null pager counts as index 0.
     */
    private fun doSearch(key: String) {
        closeSoftKeyboard(rootView?.findViewById(R.id.etSearch))
        // An empty key reloads the unfiltered list of the current tab.
        pageList.getOrNull(vPage?.currentItem ?: 0)?.didSearch(key)
    }
}
