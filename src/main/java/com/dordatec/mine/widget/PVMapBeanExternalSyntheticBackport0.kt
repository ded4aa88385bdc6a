/*
 * Declares an empty class with no members.
 */
package com.dordatec.mine.widget

class PVMapBeanExternalSyntheticBackport0
