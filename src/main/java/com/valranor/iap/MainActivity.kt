/*
 * Hosts a bottom radio bar that swaps three fragments in one container, and at start it logs the
 * device in and adjusts the screen to the reply. initData first adds the home fragment. It then
 * sends a login request built from the IP address, device id and version name. The reply is stored
 * in UserManager and can open the VIP screen or drop the home tab. The login subscription is kept
 * so that onDestroy can dispose it.
 */
package com.valranor.iap

import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.FragmentTransaction

import com.valranor.iap.ad.enums.ADType
import com.valranor.iap.aty.VIPAty
import com.valranor.iap.base.BaseActivity
import com.valranor.iap.fragment.AIFragment
import com.valranor.iap.fragment.HomeFragment
import com.valranor.iap.fragment.MyFragment
import com.valranor.iap.http.request.LoginReqBean
import com.valranor.iap.http.response.BaseResponse
import com.valranor.iap.http.response.LoginResBean
import com.valranor.iap.util.DeviceUtils
import com.valranor.iap.util.NetworkUtils

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.observers.DisposableObserver

class MainActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {


    /**
     * Each fragment is created the first time its tab is checked and then kept, so later switches
     * only hide and show it.
     */
    var homeFragment: HomeFragment? = null
    var aiFragment: AIFragment? = null
    var myFragment: MyFragment? = null
    var rbMy: RadioButton? = null
    var rbHome: RadioButton? = null
    var rbAI: RadioButton? = null
    var bottomNavigationView: RadioGroup? = null
    var blackOverlay: ImageView? = null
    private var loginObserver: Disposable? = null

    override fun initView() {
        bottomNavigationView =  findViewById(R.id.bottom_navigation)
        rbMy =  findViewById(R.id.rb_my)
        rbHome =  findViewById(R.id.rb_home)
        rbAI =  findViewById(R.id.rb_ai)
        //黑色遮罩层
        blackOverlay = findViewById(R.id.blackOverlay)
        // All three buttons share this activity as listener, so every tab change goes through
        // onCheckedChanged.
        rbMy?.setOnCheckedChangeListener(this)
        rbAI?.setOnCheckedChangeListener(this)
        rbHome?.setOnCheckedChangeListener(this)
    }

    override fun getAdType(): ADType {
        return ADType.NULL
    }

    override fun initData() {

        // Runs before login so that the home fragment already exists when a login reply checks the
        // AI tab and hides home.
        setDefaultFragments()
        //调用登陆接口
        login()
    }

    /**
     * 设置默认的 Fragment 为 home
     */
    private fun setDefaultFragments() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Assigning the field here makes a later tap on the home tab show this instance instead of
        // adding a second one.
        homeFragment = HomeFragment()
        transaction.add(R.id.fragment_container, homeFragment!!)
        transaction.commit()
    }

    /**
     * 隐藏所有 Fragment
     *
     * @param transaction FragmentTransaction 对象
     */
    private fun hideFragment(transaction: FragmentTransaction) {
        // Fragments not yet created are skipped, so this works before every tab has been visited.
        if (homeFragment != null) transaction.hide(homeFragment!!)
        if (aiFragment != null) transaction.hide(aiFragment!!)
        if (myFragment != null) transaction.hide(myFragment!!)
    }

    /**
     *
     *调用登陆接口
     */
    private fun login() {

        val loginBean = LoginReqBean()
        loginBean.setIp(NetworkUtils.getIPAddress(this))
        loginBean.setImei(DeviceUtils.getDeviceId(this))
        loginBean.setVersion(DeviceUtils.getVersionName(this))
        com.valranor.iap.http.NetworkUtils.login(loginBean).safeSubscribe(object :
            DisposableObserver<BaseResponse<LoginResBean>>() {
            override fun onNext(loginResBeanBaseResponse: BaseResponse<LoginResBean>) {
                // The user info is stored before funcOpen and isSafe are called on the next lines.
                UserManager.setUserInfo(loginResBeanBaseResponse.data)
                Log.i("MainActivity","login : "+loginResBeanBaseResponse)
                if(!UserManager.funcOpen()){
                    // Starts the VIP screen on top; this activity stays, and the rest of the reply
                    // is still applied.
                    startActivity(Intent(baseContext, VIPAty::class.java))
                }
                if(!UserManager.isSafe()){
                    // Checking rbAI inside the group fires onCheckedChanged, which hides the home
                    // fragment and adds or shows the AI one.
                    bottomNavigationView?.removeView(rbHome)
                    rbAI?.isChecked=true
                }

                // The overlay is hidden 200 ms after a login response has been applied, or at once
                // in onError when the login fails.
                Handler().postDelayed({
                    blackOverlay?.visibility = View.INVISIBLE
                }, 200)

            }

            // On failure no user info is stored and the tab bar is left as it is.
            override fun onError(t: Throwable) {
                blackOverlay?.visibility = View.INVISIBLE
            }
            override fun onComplete() {}
        }.also { loginObserver = it })
    }

    override fun onSelectPlacementId(placementId: String?) {

    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The group also fires this for the button that turns off, so only the checked one builds
        // a transaction and each change commits once. Example: going from home to AI the first
        // time hides home and adds a new AIFragment; going back to home hides both and shows home.
        if (buttonView?.isChecked == true) {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            hideFragment(transaction)
            when (buttonView.id) {
                R.id.rb_home -> {
                    if (homeFragment == null) {
                        homeFragment = HomeFragment()
                        transaction.add(R.id.fragment_container, homeFragment!!)
                    } else {
                        transaction.show(homeFragment!!)
                    }
                }

                R.id.rb_ai -> {
                    if (aiFragment == null) {
                        aiFragment = AIFragment()
                        transaction.add(R.id.fragment_container, aiFragment!!)
                    } else {
                        transaction.show(aiFragment!!)
                    }
                }


                R.id.rb_my -> {
                    if (myFragment == null) {
                        myFragment = MyFragment()
                        transaction.add(R.id.fragment_container, myFragment!!)
                    } else {
                        transaction.show(myFragment!!)
                    }
                }
            }
            transaction.commit()
        }
    }


    override fun onDestroy() {
        // Disposing first keeps a late login reply from reaching this activity's views after it is
        // destroyed.
        loginObserver?.dispose()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.main_activity
    }

}
