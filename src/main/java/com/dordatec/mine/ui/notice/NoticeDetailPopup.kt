/*
 * Shows one article in a full-screen XPopup: load builds the popup with a light status bar and
 * shows it, and onCreate fills in the title, the time and the article body rendered from HTML. The
 * only way out is the dismiss icon.
 */
package com.dordatec.mine.ui.notice

import android.app.Activity
import android.text.method.ScrollingMovementMethod
import androidx.core.text.HtmlCompat
import com.dordatec.common.bean.MArticleListData
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.widget.rich.GlideImageGetter
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupNoticeDetailBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

class NoticeDetailPopup(val act: Activity, val mBean: MArticleListData) : FullScreenPopupView(act) {
    private lateinit var binding: PopupNoticeDetailBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popup_notice_detail
    }

    companion object {
        fun load(act: Activity, mBean: MArticleListData) {
            XPopup.Builder(act).isLightStatusBar(true)
                .asCustom(NoticeDetailPopup(act, mBean)).show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view XPopup inflated from getImplLayoutId, so binding can only be
        // set here. Every later view access depends on it.
        binding = PopupNoticeDetailBinding.bind(popupImplView)
        binding.tvTitle?.text = mBean.articleTitle
        binding.tvTime?.text = mBean.createTime
        binding.tvContent?.movementMethod = ScrollingMovementMethod.getInstance()
        // A null articleContent becomes an empty string. HtmlCompat hands each img tag to the
        // image getter built around tvContent.
        binding.tvContent?.text = HtmlCompat.fromHtml(
            mBean.articleContent ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY,
            GlideImageGetter(binding.tvContent), null
        )
        binding.ivDismiss.clickWithTrigger {
            dismiss()
        }
    }

}
