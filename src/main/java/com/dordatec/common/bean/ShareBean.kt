/*
 * Holds a share entry: an Int picture, a title and a type.
 */
package com.dordatec.common.bean

class ShareBean(//图片  描述
    var pic: Int, var title: String,var type:String
)
