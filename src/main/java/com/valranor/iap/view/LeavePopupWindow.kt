/*
 * Asks the user to confirm leaving a page in a popup below an anchor and reports the choice
 * through a Listener with onLeave and onCancel. show stores the listener and clears hasClicked.
 * Each button marks the click, calls its callback and dismisses. The dismiss override calls
 * onCancel only when no button was clicked, so dismissing without a button still counts as
 * cancelling. The leave action is wired to the view with id dialog_delete.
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
 * 离开页面确认框
 */
class LeavePopupWindow(val context: Context) : PopupWindow(context) {

    private val view = LayoutInflater.from(context).inflate(R.layout.dialog_production_leave, null, false)

    /**
     * Cleared by each show and set by either button. dismiss() reads it to decide whether onCancel
     * is still owed.
     */
    private var hasClicked = false

    private var listener: Listener? = null

    init {
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 取消
        view.findViewById<View>(R.id.dialog_cancel).setOnClickListener {
            hasClicked = true
            listener?.onCancel()
            dismiss()
        }

        // 离开
        view.findViewById<View>(R.id.dialog_delete).setOnClickListener {
            // Marked first so the dismiss() override skips its own onCancel and only onLeave
            // fires.
            hasClicked = true
            listener?.onLeave()
            dismiss()
        }

    }

    /**
     * Replaces any earlier listener.
     */
    fun show(anchor: View, listener: Listener?, y: Int, width: Int = ViewGroup.LayoutParams.MATCH_PARENT) {
        this.width = width
        this.listener = listener
        // Clearing this per showing lets a later dismissal without a click report onCancel again.
        hasClicked = false
        showAsDropDown(anchor, 0, y)
    }

    override fun dismiss() {
        if (!hasClicked) {
            // This is reached for dismiss() calls not started by a button.
            listener?.onCancel()
        }
        super.dismiss()
    }

    interface Listener {
        fun onLeave()
        fun onCancel()
    }

}
