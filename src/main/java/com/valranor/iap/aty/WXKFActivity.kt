/*
 * Shows the activity_wxkf layout and enables the action bar's up button. The !! makes it crash if
 * the theme has no action bar.
 */
package com.valranor.iap.aty

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valranor.iap.R

class WXKFActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wxkf)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
    }
}
