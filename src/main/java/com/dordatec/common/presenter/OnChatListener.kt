/*
 * Callback interface with one method that takes no arguments and returns nothing.
 */
package com.dordatec.common.presenter

interface OnChatListener {

    fun doChatClick()
}
