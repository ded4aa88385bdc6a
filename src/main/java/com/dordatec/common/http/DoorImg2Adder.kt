/*
 * Adds its single image string to the shared list every time it runs, either when invoked as a
 * function or through addDoorImg2, so repeated calls add duplicates.
 */
package com.dordatec.common.http

internal class DoorImg2Adder(
    private val imgList: MutableList<String>,
    private val doorImg2: String
) : () -> Unit {
    override fun invoke() {
        addDoorImg2()
    }

    fun addDoorImg2() {
        imgList.add(doorImg2)
    }
}
