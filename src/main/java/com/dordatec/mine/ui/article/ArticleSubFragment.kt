/*
 * Shows a paged list of articles for one category id and opens an article's detail screen when a
 * row is tapped. On creation the category id is read from the fragment arguments, the refresh
 * layout and adapter are set up, and page 1 is requested. Pull-to-refresh resets the page counter
 * and load-more advances it, and both go through the same request path. A successful page 1
 * replaces `dataList` and later pages append to it. The adapter renders that same list instance,
 * so a change to the list plus `notifyDataSetChanged` is all a refresh needs. A failed load-more
 * rolls the page counter back.
 */
package com.dordatec.mine.ui.article

import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.common.bean.MArticleListData
import com.dordatec.common.bean.MArticleListParent
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.mine.R
import com.dordatec.mine.databinding.FragmentArticleSubBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ArticleSubFragment : BaseFragment(R.layout.fragment_article_sub) {

    private val binding: FragmentArticleSubBinding by FragmentBindingProperty(FragmentArticleSubBinding::class.java)
    /**
     * Stays empty if the arguments carry no "cateId"; it is sent unchanged with every list
     * request.
     */
    private var cateId = ""
    /**
     * Lets the waiting dialog appear only for the first request, not for later refreshes or
     * load-mores.
     */
    private var isFirstLoad = true
    /**
     * 1-based page index; a response for page 1 replaces the list rather than appending.
     */
    private var pageNum = 1
    private var mAdapter: IndexMAdapter? = null
    /**
     * This exact list is handed to the adapter, so `dataList[position]` matches the tapped row and
     * changes here are what the adapter shows.
     */
    private val dataList = mutableListOf<MArticleListData>()

    companion object {
        // Stores the id under "cateId", the key `initView` reads back.
        fun newInstance(cateId: String): ArticleSubFragment {
            val args = bundleOf("cateId" to cateId)
            val fragment = ArticleSubFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_article_sub
    }

    override fun initView() {
        arguments?.getString("cateId")?.also { cateId = it }

        initRecycler()

        doNetList()
    }

    private fun initRecycler() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request so `doNetList` asks for the next page; `onError`
                // undoes this if the request fails.
                pageNum++
                doNetList()
                // Ends the load-more animation after 1000 ms without waiting for the response.
                refreshLayout.finishLoadMore(1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page 1 makes the success handler clear the list before adding, so a refresh
                // replaces the old rows.
                pageNum = 1
                doNetList()
                refreshLayout.finishRefresh(1000)
            }
        })
        binding.mRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mAdapter = IndexMAdapter(R.layout.item_article_sub, dataList)
        binding.mRecycler.adapter = mAdapter
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (ClickUtil.canClick()) {
                val bean = dataList[position]
                // Rows with a null or empty `articleId` do nothing when tapped.
                if (!bean.articleId.isNullOrEmpty()) {
                    RouteUtil.forward("/mine/MArticleDetailActivity", bundleOf("detailId" to bean.articleId))
                }
            }
        }
    }

    private fun doNetList() {
        // For example, the first call from `initView` shows the dialog and clears the flag, so a
        // later refresh or load-more runs without it.
        if (isFirstLoad) {
            showWaitingDialog(true)
            isFirstLoad = false
        }
        LMainHttpUtil.mineArticleList(cateId, pageNum, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                dismissWaitingDialog()
                if (code.isPhpSuc()) {
                    // The list is only touched when the code passes `isPhpSuc` and `info` is
                    // non-empty; otherwise the rows stay as they were.
                    if (!info.isNullOrEmpty()) {
                        val bean = Gson().fromJson(info, MArticleListParent::class.java)
                        // For example, with pageNum 1 the rows are cleared and then filled; with
                        // pageNum 3 the new rows are appended after the existing ones.
                        if (1 == pageNum) {
                            dataList.clear()
                        }
                        bean.list?.data?.let { dataList.addAll(it) }
                        mAdapter?.notifyDataSetChanged()
                    }
                }
                // Runs after every success callback, including rejected codes, so the empty state
                // reflects the list as it now stands.
                mAdapter?.checkEmpty()
            }

            override fun onError() {
                super.onError()
                dismissWaitingDialog()
                mAdapter?.checkEmpty()
                // Returns to the last loaded page so the next load-more asks for the same page
                // again; page 1 is never decremented.
                if (pageNum > 1) pageNum--
            }
        })
    }

    class IndexMAdapter(layoutResId: Int, data: MutableList<MArticleListData>) : BaseQuickAdapter<MArticleListData, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: MArticleListData) {
            // `getViewOrNull` skips the image when the item layout has no `ivImg`; the image is
            // drawn with corner radius 8.
            holder.getViewOrNull<ImageView>(R.id.ivImg)?.load(item.image?.filePath, roundRadius = 8)
            // A null `dec` is set as empty text so a recycled row does not keep the previous
            // item's text.
            holder.setText(R.id.tvTitle, item.articleTitle)
                .setText(R.id.tvContent, item.dec ?: "")
        }
    }
}
