/*
 * Binds each MPathBean to a caller-supplied item layout that must contain tvText and ivImg; title
 * becomes the text and icon is used as a drawable resource id.
 */
package com.dordatec.client.main.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dordatec.client.main.R
import com.dordatec.common.bean.MPathBean

class MGridTabAdapter(  layoutResId: Int, data: MutableList<MPathBean>) :
    BaseQuickAdapter<MPathBean, BaseViewHolder>(
        layoutResId,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: MPathBean) {
        holder.setText(R.id.tvText, item.title)
            .setImageResource(R.id.ivImg, item.icon)
    }
}
