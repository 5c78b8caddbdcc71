/*
 * Offers a menu whose rows open FeedbackActivity, JieBangActivity or WXKFActivity, or copy the
 * text shown in tvYxdz to the clipboard. When UserManager.isSafe() returns false, the llZfb row is
 * removed, so the way into JieBangActivity only exists when that check passes.
 */
package com.valranor.iap.aty

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.widget.LinearLayout
import android.widget.Toast
import com.valranor.iap.R
import com.valranor.iap.UserManager
import com.valranor.iap.ad.enums.ADType
import com.valranor.iap.base.BaseActivity
import com.valranor.iap.databinding.ActivityKfBinding

class KFActivity : BaseActivity() {

    private lateinit var binding: ActivityKfBinding

    /**
     * Left empty because this screen takes no action on the chosen placement id.
     */
    override fun onSelectPlacementId(placementId: String) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_kf
    }

    override fun initView() {
        binding = ActivityKfBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.llYhfk.setOnClickListener {
            startActivity(Intent(baseContext,FeedbackActivity::class.java))
        }

        binding.llZfb.setOnClickListener {
            startActivity(Intent(baseContext,JieBangActivity::class.java))
        }

        binding.llYx.setOnClickListener {
            val myClipboard: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The clip has the label "kfyx" and holds whatever text tvYxdz shows at the moment of
            // the tap.
            val myClip: ClipData = ClipData.newPlainText("kfyx",binding.tvYxdz.text)
            myClipboard.setPrimaryClip(myClip)
            Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
        }

        binding.llWxkf.setOnClickListener {
            startActivity(Intent(baseContext,WXKFActivity::class.java))
        }

        binding.backImg.setOnClickListener {
            this.finish()
        }

        // Checked once during setup. Once the row is removed, its click listener set above can no
        // longer be reached.
        if (!UserManager.isSafe()){
            findViewById<LinearLayout>(R.id.ll_list).removeView(binding.llZfb)
        }

    }
    override fun getAdType(): ADType {
       return ADType.NATIVE
    }
}
