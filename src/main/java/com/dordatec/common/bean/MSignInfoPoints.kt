/*
 * Two empty classes that hold no data, one for each reply key.
 */
package com.dordatec.common.bean

/**
 * "blue" / "green" of the sign-in info reply. Nothing reads them yet, so no fields are mapped.
 */
class MSignInfoBlue

class MSignInfoGreen
