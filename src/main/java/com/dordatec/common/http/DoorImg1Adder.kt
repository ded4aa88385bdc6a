/*
 * Adds its single image string to the shared list every time it runs, either when invoked as a
 * function or through addDoorImg1, so repeated calls add duplicates.
 */
package com.dordatec.common.http

internal class DoorImg1Adder(
    private val imgList: MutableList<String>,
    private val doorImg1: String
) : () -> Unit {
    override fun invoke() {
        addDoorImg1()
    }

    fun addDoorImg1() {
        imgList.add(doorImg1)
    }
}
