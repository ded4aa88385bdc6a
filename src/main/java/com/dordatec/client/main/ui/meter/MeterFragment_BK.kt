package com.dordatec.client.main.ui.meter

import com.dordatec.client.main.R
import com.dordatec.client.main.databinding.FragmentMeterBinding
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.ktx.bind.FragmentBindingProperty

/**
 * The constructor argument and getLayoutRes both name fragment_meter; keep them in step if the
 * layout changes.
 */
class MeterFragment_BK : BaseFragment(R.layout.fragment_meter) {
    private val binding by FragmentBindingProperty(FragmentMeterBinding::class.java)

    companion object {
        fun newInstance(): MeterFragment_BK {
            return MeterFragment_BK()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_meter
    }

    override fun initView() {

    }
}
