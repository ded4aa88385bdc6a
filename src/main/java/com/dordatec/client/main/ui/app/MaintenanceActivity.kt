/*
 * Shows a maintenance notice by rendering the HTML from the "tip" intent extra into tvContent,
 * loading embedded images through GlideImageGetter.
 */
package com.dordatec.client.main.ui.app

import androidx.core.text.HtmlCompat
import com.dordatec.client.main.R
import com.dordatec.client.main.databinding.ActivityMaintenanceBinding
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.ktx.bind.toBinding
import com.dordatec.common.utils.KLog
import com.dordatec.common.widget.rich.GlideImageGetter

class MaintenanceActivity : AbsActivity() {
    //view
    private val binding: ActivityMaintenanceBinding by toBinding()

    private var strContent = ""

    override fun getLayoutId(): Int = R.layout.activity_maintenance

    override fun main() {
        // A missing intent or extra gives an empty string, and then the view is left with its
        // layout text.
        strContent = intent?.getStringExtra("tip")?:""
        KLog.e(mTag, strContent)
        if (strContent.isNotEmpty()) {
            // Legacy mode separates block elements with blank lines, and the null tag handler
            // leaves unknown tags unhandled.
            binding.tvContent.text = HtmlCompat.fromHtml(
                strContent,
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                GlideImageGetter(binding.tvContent),
                null
            )
        }
    }
}
