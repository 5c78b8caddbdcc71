/*
 * Shows the activity_jiebang layout and turns on the action bar's home/up button. The !! throws if
 * the theme supplies no action bar.
 */
package com.valranor.iap.aty

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valranor.iap.R

class JieBangActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jiebang)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
    }
}
