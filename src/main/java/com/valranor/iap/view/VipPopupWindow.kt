/*
 * Offers a VIP purchase in a popup that fills the window and reports the choice through a Listener
 * with onPay and onCancel. Callers can set and read the text of the dialog_number view before or
 * while it is shown. show stores the listener and clears hasClicked. Each button marks the click,
 * calls its callback and dismisses. The dismiss override calls onCancel only when no button was
 * clicked, so closing the popup any other way counts as cancelling.
 */
package com.valranor.iap.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.valranor.iap.R

/**
 * VIP 开通框
 */
class VipPopupWindow(val context: Context) : PopupWindow(context) {

    private val view = LayoutInflater.from(context).inflate(R.layout.dialog_vip, null, false)
    private var hasClicked = false
    private var listener: Listener? = null
    /**
     * Looked up once at construction, so setNumber and getNumber always work on this same
     * TextView.
     */
    private val textView = view.findViewById<TextView>(R.id.dialog_number)

    init {
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Unlike the other popups here, the height fills the parent rather than wrapping the
        // content.
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 取消
        view.findViewById<View>(R.id.dialog_no).setOnClickListener {
            hasClicked = true
            listener?.onCancel()
            dismiss()
        }

        // 开通
        view.findViewById<View>(R.id.dialog_pay).setOnClickListener {
            hasClicked = true
            listener?.onPay()
            dismiss()
        }
    }

    /**
     * Replaces any earlier listener.
     */
    fun show(anchor: View, listener: Listener?, y: Int, width: Int = ViewGroup.LayoutParams.MATCH_PARENT) {
        this.width = width
        this.listener = listener
        // Reset so that onCancel is owed again for this showing until a button is pressed.
        hasClicked = false
        showAsDropDown(anchor, 0, y)
    }

    // 设置外部显示的文本
    fun setNumber(text: String) {
        textView.text = text
    }

    // 获取外部显示的文本
    fun getNumber(): String {
        // Returns a String copy of the TextView's current CharSequence.
        return textView.text.toString()
    }

    override fun dismiss() {
        if (!hasClicked) {
            listener?.onCancel()
        }
        super.dismiss()
    }

    interface Listener {

        fun onPay()

        fun onCancel()
    }

}
