package com.dordatec.common.custom

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Vertical grid of spanCount columns (the home goods list).
 */
class HGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount)
