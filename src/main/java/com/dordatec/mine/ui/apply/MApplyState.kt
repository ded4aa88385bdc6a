/*
 * Holds the data entered on four application steps, one set for a firm and one for a person, in a
 * single process-wide object so separate screens can write and observe the same LiveData holders.
 * Each step is filled through its setter and emptied through its clear method.
 */
package com.dordatec.mine.ui.apply

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dordatec.common.bean.AuditStateParent
import com.dordatec.common.bean.MFirmStep1
import com.dordatec.common.bean.MFirmStep2
import com.dordatec.common.bean.MFirmStep3
import com.dordatec.common.bean.MFirmStep4

/**
 * 填写信息的公共类
 */
object MApplyState : ViewModel() {
    val firmStep1 by lazy { MutableLiveData<MFirmStep1>() }

    val firmStep2 by lazy { MutableLiveData<MFirmStep2>() }

    val firmStep3 by lazy { MutableLiveData<MFirmStep3>() }

    val firmStep4 by lazy { MutableLiveData<MFirmStep4>() }
    /**
     * Assigns value, so this and every other setter and clear method must run on the main thread,
     * where LiveData delivers the new value to observers.
     */
    fun setFirmStep1(s: MFirmStep1) {
        firmStep1.value = s
    }

    fun setFirmStep2(s: MFirmStep2) {
        firmStep2.value = s
    }

    fun setFirmStep3(s: MFirmStep3) {
        firmStep3.value = s
    }

    fun setFirmStep4(s: MFirmStep4) {
        firmStep4.value = s
    }

    fun clearFirmStep1() {
        firmStep1.value = null
    }

    fun clearFirmStep2() {
        firmStep2.value = null
    }

    fun clearFirmStep3() {
        firmStep3.value = null
    }

    fun clearFirmStep4() {
        firmStep4.value = null
    }

    /**
     * The person steps reuse the firm step types.
     */
    val personStep1 by lazy { MutableLiveData<MFirmStep1>() }

    val personStep2 by lazy { MutableLiveData<MFirmStep2>() }

    val personStep3 by lazy { MutableLiveData<MFirmStep3>() }

    val personStep4 by lazy { MutableLiveData<MFirmStep4>() }

    fun setPersonStep1(s: MFirmStep1) {
        personStep1.value = s
    }

    fun setPersonStep2(s: MFirmStep2) {
        personStep2.value = s
    }

    fun setPersonStep3(s: MFirmStep3) {
        personStep3.value = s
    }

    fun setPersonStep4(s: MFirmStep4) {
        personStep4.value = s
    }

    fun clearPersonStep1() {
        personStep1.value = null
    }

    fun clearPersonStep2() {
        personStep2.value = null
    }

    fun clearPersonStep3() {
        personStep3.value = null
    }

    fun clearPersonStep4() {
        personStep4.value = null
    }

    /**
     * Has no setter; it is written through value directly, and within this object only clearAll
     * resets it.
     */
    val oldBean by lazy { MutableLiveData<AuditStateParent>() }
    /**
     * Sets all nine holders to null, creating any lazy holder not yet touched.
     */
    fun clearAll() {
        clearFirmStep1()
        clearFirmStep2()
        clearFirmStep3()
        clearFirmStep4()
        clearPersonStep1()
        clearPersonStep2()
        clearPersonStep3()
        clearPersonStep4()
        oldBean.value = null
    }
}
