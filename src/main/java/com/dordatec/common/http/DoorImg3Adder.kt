/*
 * Adds its single image string to the shared list every time it runs, either when invoked as a
 * function or through addDoorImg3, so repeated calls add duplicates.
 */
package com.dordatec.common.http

internal class DoorImg3Adder(
    private val imgList: MutableList<String>,
    private val doorImg3: String
) : () -> Unit {
    override fun invoke() {
        addDoorImg3()
    }

    fun addDoorImg3() {
        imgList.add(doorImg3)
    }
}
