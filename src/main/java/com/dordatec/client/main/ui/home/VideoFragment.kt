/*
 * Binds the video layout and shows a waiting dialog the first time its view is initialised, with
 * no other behaviour here.
 */
package com.dordatec.client.main.ui.home

import com.dordatec.client.main.R
import com.dordatec.client.main.databinding.FragmentVideoBinding
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.ktx.bind.FragmentBindingProperty

class VideoFragment : BaseFragment(R.layout.fragment_video) {
    companion object {

        fun newInstance(): VideoFragment {
            return VideoFragment()
        }
    }

    private val binding: FragmentVideoBinding by FragmentBindingProperty(FragmentVideoBinding::class.java)

    private var isFirstLoad = true

    override fun getLayoutRes(): Int {
        return R.layout.fragment_video
    }

    override fun initView() {
        // isFirstLoad belongs to this instance, so any later initView call on the same fragment
        // skips the dialog.
        if (isFirstLoad) {
            showWaitingDialog(true)
            isFirstLoad = false
        }
    }
}
