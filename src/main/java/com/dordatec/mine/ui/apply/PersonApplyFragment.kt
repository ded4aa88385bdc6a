/*
 * Runs a four-step application wizard whose steps are fragments in a ViewPager2 with swiping
 * turned off, so the Previous and Next buttons are the only way to move between pages. Next moves
 * forward only when the current step's confirmCheck is true. On the last page, Next instead reads
 * the four step values held in MApplyState and sends them with MineHttpUtil.hPersonalAudit. The
 * page callback updates the buttons for each page, while setTab highlights the step indicators.
 * initView must run before any click, because it fills the fragment list and the indicator lists
 * that the handlers index into.
 */
package com.dordatec.mine.ui.apply

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.adapter.VP2Adapter
import com.dordatec.common.bean.MFirmStep1
import com.dordatec.common.bean.MFirmStep2
import com.dordatec.common.bean.MFirmStep3
import com.dordatec.common.bean.MFirmStep4
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.http.JHttpCallback
import com.dordatec.common.http.MineHttpUtil
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isJavaSuc
import com.dordatec.common.ktx.isNull
import com.dordatec.common.ktx.setGone
import com.dordatec.mine.R
import com.dordatec.mine.databinding.FragmentPersonApplyBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.noober.background.view.BLImageView
import com.noober.background.view.BLTextView

@Deprecated("")
class PersonApplyFragment : BaseFragment(R.layout.fragment_person_apply) {
	
	/**
	 * Read from the arguments in initView, then passed to every step fragment and to the audit
	 * request.
	 */
	private var isChange: Boolean = false
	
	private val binding: FragmentPersonApplyBinding by FragmentBindingProperty(FragmentPersonApplyBinding::class.java)
	
	private var mAdapter: VP2Adapter? = null
	/**
	 * Zero-based index of the final page: with four pages, index 3 is the submit page.
	 */
	private val lastPage = 3
	private val fragmentList: MutableList<BasePersonFragment> = mutableListOf()
	/**
	 * tvArr, ivArr and textArr are parallel lists indexed by step, filled by initTab and read by
	 * setTab.
	 */
	private val tvArr: MutableList<BLTextView> = mutableListOf()
	private val ivArr: MutableList<BLImageView> = mutableListOf()
	private val textArr: MutableList<BLTextView> = mutableListOf()
	
	companion object {
		// Stores the flag under the "isChange" key, which initView reads back with false as the
		// default.
		fun newInstance(isChange: Boolean): PersonApplyFragment {
			val bundle = Bundle()
			bundle.putBoolean("isChange", isChange)
			val fragment = PersonApplyFragment()
			fragment.arguments = bundle
			return fragment
		}
	}
	
	override fun getLayoutRes(): Int = R.layout.fragment_person_apply
	
	override fun initView() {
		isChange = arguments?.getBoolean("isChange", false) ?: false
		
		with(fragmentList) {
			// Clearing first keeps a repeated initView from appending a second set of four
			// fragments.
			clear()
			addAll(
				mutableListOf(
					PersonStep1Fragment.newInstance(isChange, "", ""),
					PersonStep2Fragment.newInstance(isChange),
					PersonStep3Fragment.newInstance(isChange),
					PersonStep4Fragment.newInstance(isChange)
				)
			)
		}
		mAdapter = VP2Adapter(this, fragmentList)
		binding.v2Page.adapter = mAdapter
		// Without swiping, the user cannot skip a step past the confirmCheck gate in the Next
		// handler.
		binding.v2Page.isUserInputEnabled = false
		binding.v2Page.currentItem = 0
		binding.v2Page.registerOnPageChangeCallback(pageCallBack)
		
		initTab()
		setTab(0)
		
		initClick()
	}
	
	private fun initClick() {
		binding.tvPrevious.clickWithTrigger {
			if (binding.v2Page.currentItem > 0) {
				// Going back needs no validation; only moving forward is gated.
				binding.v2Page.currentItem--
				setTab(binding.v2Page.currentItem)
			}
		}
		
		binding.tvNext.clickWithTrigger {
			// At index 3 a passing check submits; at indexes 0 to 2 it advances one page.
			if (binding.v2Page.currentItem >= lastPage) {
				if (fragmentList[binding.v2Page.currentItem].confirmCheck) {
					doSubmit()
				}
			} else {
				if (fragmentList[binding.v2Page.currentItem].confirmCheck) {
					binding.v2Page.currentItem++
					setTab(binding.v2Page.currentItem)
				}
			}
		}
	}
	
	private fun doSubmit() {
		// A step with no stored value falls back to an empty bean, so the required-field check
		// below rejects it rather than throwing.
		val step1 = MApplyState.personStep1.value ?: MFirmStep1()
		val step2 = MApplyState.personStep2.value ?: MFirmStep2()
		val step3 = MApplyState.personStep3.value ?: MFirmStep3()
		val step4 = MApplyState.personStep4.value ?: MFirmStep4()
		
		// Only these four fields block submission; all other fields are sent as they are.
		if (isNull(step1.fIdCard) || isNull(step2.shCategory) || isNull(step3.yBankCode) || isNull(step4.mDoorImg)) {
			ToastUtils.showShort("资料完善度不足")
			return
		}
		
		// If the host is not an AbsActivity, act is null and the request runs without a waiting
		// dialog.
		val act = activity as? AbsActivity
		act?.showWaitingDialog(false)
		
		// Image fields holding the "NO_IMG" marker are sent as empty strings.
		MineHttpUtil.hPersonalAudit(
			isChange,
			step4.fName, // 法人姓名
			step4.fCell, // 电话号码
			step4.fCellCode, // 验证码
			step3.yBankCode, // 开户银行
			step3.yCardNumber, // 对公帐号
			if (step3.yCardImg == "NO_IMG") "" else step3.yCardImg, // 银行卡图片
			step3.yProvince, // 开户省市
			step3.yCity, // 开户市
			step2.shProvince, // 省
			step2.shCity, // 市
			step2.shDistrictCode, // 区
			step2.shAddress, // 详细地址
			step2.shCategory, // 分类
			step4.fCell, // 联系方式
			step2.shShortName, // 门店名
			step2.shEmail, // 邮箱
			if (step4.mDoorImg == "NO_IMG") "" else step4.mDoorImg,// 门头照
			step1.fIdCard, // 身份证号
			if (step1.fIdEndImg == "NO_IMG") "" else step1.fIdEndImg, // 身份证反面照
			step1.fIdEndDate, // 身份证截止日期
			if (step1.fIdStartImg == "NO_IMG") "" else step1.fIdStartImg, // 身份证正面照
			step1.fIdStartDate, // 身份证起始日期
			step4.mWxLiteId, // 小程序id
			step4.mWxPubId, // 公众号id
			{
				object : JHttpCallback() {
					override fun onSuccess(code: Int, msg: String?, info: String?) {
						// The dialog is dismissed before branching, so it closes whether or not
						// the code signals success.
						act?.dismissWaitingDialog()
						
						if (code.isJavaSuc()) {
							// The host activity is finished only after the audit popup is
							// dismissed, not when the popup first appears.
							AuditStatePopup.load(ActivityUtils.getTopActivity(), false, object : SimpleCallback() {
								override fun onDismiss(popupView: BasePopupView?) {
									super.onDismiss(popupView)
									
									activity?.run {
										ActivityUtils.finishActivity(this)
									}
								}
							})
						} else {
							// On a failure code, a toast appears only when the server sent a
							// message.
							msg?.run {
								ToastUtils.showShort(msg)
							}
						}
					}
					
					/**
					 * A transport error only closes the dialog and shows no message.
					 */
					override fun onError() {
						super.onError()
						act?.dismissWaitingDialog()
					}
				}
			}
		)
	}
	
	private val pageCallBack = object : ViewPager2.OnPageChangeCallback() {
		override fun onPageSelected(position: Int) {
			super.onPageSelected(position)
			// Previous is hidden on the first page.
			binding.tvPrevious?.setGone(position == 0)
			binding.tvNext?.text = if (position == lastPage) "提交申请" else "下一步"
		}
	}
	
	private fun initTab() {
		tvArr.clear()
		tvArr.addAll(arrayOf(binding.tvStep1, binding.tvStep2, binding.tvStep3, binding.tvStep4))
		
		ivArr.clear()
		ivArr.addAll(arrayOf(binding.ivStep1, binding.ivStep2, binding.ivStep3, binding.ivStep4))
		
		textArr.clear()
		textArr.addAll(arrayOf(binding.tvStepText1, binding.tvStepText2, binding.tvStepText3, binding.tvStepText4))
	}
	
	private fun setTab(state: Int) {
		// Every indicator up to and including the current step is selected; for example, state 2
		// selects steps 1 to 3.
		for (i in 0..3) {
			tvArr[i].isSelected = state >= i
			ivArr[i].isSelected = state >= i
			textArr[i].isSelected = state >= i
		}
	}
}
