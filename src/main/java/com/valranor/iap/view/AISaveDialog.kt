/*
 * Shows the dialog_ai layout as a focusable popup with a transparent background, dropped below an
 * anchor view. It has no click handling or callbacks of its own. init sets full width and wrapped
 * height, and show sets the width again before placing the popup y pixels below the anchor.
 */
package com.valranor.iap.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.valranor.iap.R

/**
 * AI 保存框
 */
class AISaveDialog(val context: Context) : PopupWindow(context) {

    private val view = LayoutInflater.from(context).inflate(R.layout.dialog_ai, null, false)

    init {
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        // The popup draws only its inflated layout, because the transparent drawable adds no
        // visible background of its own.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Any width other than MATCH_PARENT replaces the width set in init.
     */
    fun show(anchor: View, y: Int, width: Int = ViewGroup.LayoutParams.MATCH_PARENT) {
        this.width = width
        showAsDropDown(anchor, 0, y)
    }

}
