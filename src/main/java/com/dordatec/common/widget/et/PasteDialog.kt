/*
 * A one-item dialog that places itself just below an anchor view and runs a paste callback when
 * tapped. onStart reads the anchor's window coordinates and moves its own window there with a
 * light dim and a transparent, unpadded background. Tapping the text invokes onPasteClick, if it
 * is set, and then dismisses the dialog.
 */
package com.dordatec.common.widget.et

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dordatec.common.R

class PasteDialog(context: Context, private val view: View) : Dialog(context) {

    var onPasteClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_paste)
    }

    override fun onStart() {
        super.onStart()
        val location = IntArray(2)
        view.getLocationInWindow(location)
        window?.also { window ->
            window.setDimAmount(0.2f)
            val attr = window.attributes
            attr.x = location[0]
            // TOP|START gravity makes x and y offsets from the window's top-left, so an anchor at
            // y=400 with height 100 puts the dialog at y=465, overlapping the lower third of the
            // anchor.
            attr.y = location[1] + (view.height * 0.65).toInt()
            window.attributes = attr
            window.setGravity(Gravity.TOP or Gravity.START)
            val root: View = window.decorView
            root.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    android.R.color.transparent
                )
            )
            root.setPadding(0, 0, 0, 0)
        }
        val textView = findViewById<TextView>(R.id.text)
        // The callback runs before dismiss, so it still sees the dialog as showing.
        textView.setOnClickListener {
            onPasteClick?.invoke()
            dismiss()
        }

    }
}
