/*
 * Values for the "mType" extra: 1 is forget, 2 is change login, 3 is trade password.
 */
package com.dordatec.client.main.ui.login

const val PWD_FORGET = 1
const val PWD_CHANGE = 2
const val PWD_TRADE = 3
