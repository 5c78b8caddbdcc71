/*
 * Collects a feedback text, an optional phone number and one of four radio-button labels, and
 * sends them as a FeedbackReqBean through NetworkUtils.feedback. initView wires every control: the
 * back image closes the screen, a text watcher keeps a character counter current, and the commit
 * button validates the input, builds the request and subscribes to the result. A success closes
 * the screen, while an error leaves it open with the typed text still there.
 */
package com.valranor.iap.aty

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import com.valranor.iap.R
import com.valranor.iap.ad.enums.ADType
import com.valranor.iap.base.BaseActivity
import com.valranor.iap.databinding.ActivityFeedbackBinding
import com.valranor.iap.http.NetworkUtils
import com.valranor.iap.http.request.FeedbackReqBean
import com.valranor.iap.http.response.BaseResponse
import com.valranor.iap.http.response.FeedbackResBean
import io.reactivex.rxjava3.observers.DisposableObserver

class FeedbackActivity : BaseActivity() {

    /**
     * Assigned in initView, and every listener reads its views through it, so initView must run
     * before any of them can fire.
     */
    private lateinit var binding: ActivityFeedbackBinding

    /**
     * Left empty because this screen takes no action on the chosen placement id.
     */
    override fun onSelectPlacementId(placementId: String) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initView() {
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backImg.setOnClickListener {
            this.finish()
        }

        binding.etFb.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after each edit and shows the current length against 256, so 12 characters
                // show as "12/256".
                binding.tvNum.text = "${s?.length}/256"
            }

        })

        binding.btnCommit.setOnClickListener {

            // Only an empty field stops the submit with a toast, so text made of spaces still gets
            // sent.
            if (binding.etFb.text.toString().isEmpty()){
                Toast.makeText(baseContext,"请输入反馈内容",Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            var reqBean = FeedbackReqBean()
            reqBean.content = binding.etFb.text.toString()
            // Copied as typed, so an empty phone field is sent as an empty string.
            reqBean.telephone = binding.etPhoneNum.text.toString()
            // Takes the label of the first checked button in the order rbGn, rbSh, rbTc. If none
            // of these is checked, rbXg's label is used whether or not rbXg itself is checked.
            val type = when{
                binding.rbGn.isChecked -> {
                    binding.rbGn.text.toString()
                }
                binding.rbSh.isChecked -> {
                    binding.rbSh.text.toString()
                }
                binding.rbTc.isChecked -> {
                    binding.rbTc.text.toString()
                }
                else -> {
                    binding.rbXg.text.toString()
                }
            }
            reqBean.type = type
            Log.i("zjf","feedback : $reqBean")

            // The observer receives the result. onNext shows a toast and finishes the activity, so
            // the screen closes only after a response arrives.
            NetworkUtils.feedback(reqBean).safeSubscribe(object : DisposableObserver<BaseResponse<FeedbackResBean>>(){
                override fun onNext(t: BaseResponse<FeedbackResBean>) {
                    Log.i("zjf","onNext feedback : $t")
                    Toast.makeText(baseContext,"反馈成功，感谢您",Toast.LENGTH_LONG).show()
                    finish()
                }

                override fun onError(e: Throwable) {
                    Log.i("zjf","onError ${e.message}")
                    // The activity stays open and keeps the input, so the user can tap commit
                    // again.
                    Toast.makeText(baseContext,"反馈失败，${e.message}",Toast.LENGTH_LONG).show()
                }

                override fun onComplete() {
                    Log.i("zjf","onComplete")
                }
            })

        }

    }

    override fun getAdType(): ADType {
        return ADType.NATIVE
    }
}
