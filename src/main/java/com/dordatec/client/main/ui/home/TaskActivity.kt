/*
 * Shows a TaskFragment in the flContainer view and closes the screen when the dismiss icon is
 * clicked.
 */
package com.dordatec.client.main.ui.home

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.dordatec.client.main.R
import com.dordatec.client.main.databinding.ActivityTaskBinding
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.ktx.clickWithTrigger

class TaskActivity : AbsActivity() {

    // Inflates the binding reflectively and sets it as the content view
    private val binding by lazy {
        // Inflates the layout through the generated static inflate method, and the first read of
        // binding sets the content view.
        val viewBinding: ViewBinding = ActivityTaskBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityTaskBinding
        setContentView(viewBinding.root)
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        viewBinding as ActivityTaskBinding
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_task
    }

    override fun main() {
        super.main()

        // Adds the fragment at once, without throwing if the state has already been saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.flContainer, TaskFragment.newInstance())
            .commitNowAllowingStateLoss()

        // Clicking the dismiss icon finishes the activity.
        binding.ivDismiss.clickWithTrigger {
            finish()
        }

    }

}
