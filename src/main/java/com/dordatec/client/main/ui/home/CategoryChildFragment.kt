/*
 * Shows one category's subcategories in a three-column grid and opens the category search screen
 * when an item is tapped. newInstance stores the category id in the arguments, and initView reads
 * it back, builds the adapter over dataList, then requests the list. The callback parses the JSON
 * reply into CategoryFirBean items, refills dataList, redraws the adapter and lets it show its
 * empty state.
 */
package com.dordatec.client.main.ui.home

import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.client.main.R
import com.dordatec.client.main.databinding.FragmentCategoryChildBinding
import com.dordatec.common.bean.CategoryFirBean
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.checkEmpty
import com.dordatec.common.ktx.load
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.ParameterizedTypeImpl
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.route.RouteUtil

class CategoryChildFragment : BaseFragment(R.layout.fragment_category_child) {

    private val binding: FragmentCategoryChildBinding by FragmentBindingProperty(FragmentCategoryChildBinding::class.java)
    /**
     * Stays at 1 in this class, so each successful reply replaces the list instead of adding to
     * it.
     */
    private var pageNum = 1
    /**
     * The click handler indexes this list by adapter position, so it must stay in step with the
     * rows on screen.
     */
    private val dataList = mutableListOf<CategoryFirBean>()
    private var mAdapter:IndexMAdapter?=null
    private var cateId = ""

    companion object {
        fun newInstance(cateId:String): CategoryChildFragment {
            return CategoryChildFragment().apply {
                arguments=bundleOf("cateId" to cateId)
            }
        }
    }
    override fun getLayoutRes(): Int =R.layout.fragment_category_child

    override fun initView() {
        // Without the argument, cateId is empty and the request is still sent with it.
        cateId = arguments?.getString("cateId") ?: ""
        initRecycler()
        doNetList()
    }

    private fun initRecycler() {
        binding.mRecycler.layoutManager = GridLayoutManager(context, 3)
        mAdapter = IndexMAdapter(
            R.layout.item_category_right,
            dataList
        )
        binding.mRecycler.adapter = mAdapter
        // Taps go through only when ClickUtil.canClick() allows. A bean with a null or empty
        // categoryId opens nothing; otherwise its name and id go to the search screen as title and
        // id.
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (ClickUtil.canClick()) {
                val bean = dataList[position]
                if (!bean.categoryId.isNullOrEmpty()) {
                    RouteUtil.forward(
                        "/goods/SearchCategoryActivity", bundleOf(
                            "bundle_title" to bean.name,
                            "bundle_go_id" to bean.categoryId
                        ))
                }
            }
        }
    }

    /**
     * 首页接口
     */
    private fun doNetList() {
        LMainHttpUtil.indexSubCategory(cateId, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (isPhpSuc(code)) {
                    // An empty body skips the refresh entirely and keeps the current items.
                    if (!info.isNullOrEmpty()) {
                        val list: MutableList<CategoryFirBean> = try {
                            // A malformed body falls back to an empty list, which then clears the
                            // grid instead of throwing.
                            Gson().fromJson(info, ParameterizedTypeImpl(CategoryFirBean::class.java))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            mutableListOf()
                        }
                        //当前页==1，说明是刷新了，就应该显示新的数据，如果有历史数据，历史数据应该清空
                        if (pageNum == 1) {
                            dataList.clear()
                        }
                        dataList.addAll(list)
                        mAdapter?.notifyDataSetChanged()
                    }
                }
                // Runs after every reply, success code or not, and onError does the same, so the
                // empty state is checked on each outcome.
                mAdapter?.checkEmpty()
            }

            override fun onError() {
                super.onError()
                mAdapter?.checkEmpty()
            }
        })
    }

    class IndexMAdapter(layoutResId: Int, data: MutableList<CategoryFirBean>?) :
        BaseQuickAdapter<CategoryFirBean, BaseViewHolder>(layoutResId, data) {

        /**
         * getViewOrNull lets layouts without ivImg still bind. The image is center-cropped, and
         * the common error placeholder shows when loading fails.
         */
        override fun convert(holder: BaseViewHolder, item: CategoryFirBean) {
            holder.getViewOrNull<ImageView>(R.id.ivImg)
                ?.load(item.filePath, error = com.dordatec.common.R.drawable.ic_error_placeholder, isCenterCrop = true)
            holder.setText(R.id.tvTitle, item.name)
        }
    }

}
