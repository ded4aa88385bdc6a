/*
 * Builds a tabbed article screen with one tab per category. `main` sets the title and requests the
 * category list, and the tabs are built only after a successful response with non-empty `info`.
 * The first tab is always an "all" list, requested with category id "0", followed by one list
 * fragment per category in the order the response gives them. The tab titles are bound to the
 * pager in the same order. A rejected code or an empty `info` only shows a toast, so no pager
 * content is built.
 */
package com.dordatec.mine.ui.article

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.adapter.VP2Adapter
import com.dordatec.common.bean.MArticleCategoryBean
import com.dordatec.common.bean.MArticleCategoryParent
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.setBindViewPager
import com.dordatec.mine.R
import com.dordatec.mine.databinding.ActivityMineArticleBinding

class MineArticleActivity : AbsActivity() {

    // Inflated on first access and set as the content view
    private val binding: ActivityMineArticleBinding by lazy {
        val inflated = ActivityMineArticleBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        val viewBinding: ViewBinding = inflated
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        inflated
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_article
    }

    private var isFirstLoad = true
    private var mAdapter: VP2Adapter? = null
    /**
     * Filled from the category response before `initData` reads it to build the tabs.
     */
    private val cateList = mutableListOf<MArticleCategoryBean>()

    override fun main() {
        super.main()
        binding.includeTool.titleView.text = "商学院"

        getCategory()
        binding.includeTool.btnBack.clickWithTrigger {
            finish()
        }
    }

    private fun initData() {
        // The fragment list and the title list are filled in step, so title i labels fragment i.
        val list = mutableListOf<Fragment>()
        val titleList = mutableListOf<String>()
        titleList.add("全部")
        // The fixed first tab asks the list fragment for category id "0".
        list.add(ArticleSubFragment.newInstance("0"))
        for (bean in cateList) {
            titleList.add(bean.name ?: "")
            // A null name or id becomes an empty title or an empty category id for that tab.
            list.add(ArticleSubFragment.newInstance(bean.categoryId ?: ""))
        }
        binding.vPage2.run {
            // The pager's state is not saved and restored, and swiping is disabled, so a swipe
            // cannot change the page.
            isSaveEnabled = false
            isUserInputEnabled = false
        }
        mAdapter = VP2Adapter(this, list)
        binding.vPage2.apply {
            // Pages within 5 of the current one are created and kept, so their fragments run their
            // first list request before being shown.
            offscreenPageLimit = 5
            adapter = mAdapter
            setCurrentItem(0)
        }
        binding.tabLayout.setBindViewPager(binding.vPage2, titleList)
    }

    private fun getCategory() {
        LMainHttpUtil.mineArticleCategory(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (code.isPhpSuc()) {
                    if (!info.isNullOrEmpty()) {
                        val bean = Gson().fromJson(info, MArticleCategoryParent::class.java)
                        // If `category` is null, `cateList` keeps its old contents, and `initData`
                        // still builds at least the "all" tab.
                        bean?.category?.also {
                            cateList.clear()
                            cateList.addAll(it)
                        }
                        initData()
                        return
                    }
                }
                // Reached only for a rejected code or an empty `info`; the toast appears only when
                // `msg` is non-null.
                msg?.let { ToastUtils.showShort(it) }
            }

            override fun onError() {
                // Only the base class's error handling runs, so a network failure builds no tabs.
                super.onError()
            }
        })
    }

}
