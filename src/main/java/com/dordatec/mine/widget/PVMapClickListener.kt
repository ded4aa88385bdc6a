/*
 * Callback that receives the zero-based index of the tapped PVMap dot.
 */
package com.dordatec.mine.widget

interface PVMapClickListener {

    fun onItemClick(pos: Int)

}
