/*
 * Drives twelve hold-to-run crane controls, each a TextView that must first be armed through a
 * confirmation dialog and then pressed and held. A tap on an unarmed button reaches onClick, which
 * opens the shared tipDialog with a safety prompt and an index from 1 to 12. Confirming the dialog
 * marks the matching button selected. onTouch then sets that button's CraneController bit on
 * press, and on release clears it and deselects the button, so every run needs a fresh
 * confirmation. Each TextView's isSelected flag is the only arming state; onPause clears all of
 * them and sends a final packet before resetting the controller.
 */
package app.crane.engine

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.crane.net.CraneController
import com.evreza.cranecontrol.widget.CommonDialog
import com.jalronor.zuqi.ui.crane_control.fragment.BaseFragment
import com.sanycrane.eyes.R

/**
 * Registered as both the click and the touch listener for the same twelve views. onTouch sees each
 * event first, and its return value decides whether the view's own click handling, and so onClick,
 * still runs.
 */
class GetOffFragment : BaseFragment(), View.OnClickListener, View.OnTouchListener {

    /**
     * One dialog is reused for every button, and showTipDialog overwrites its text and confirm
     * listener each time, so confirming arms only the most recently requested index. It is null
     * until initView runs, and the !! uses depend on that.
     */
    private var tipDialog: CommonDialog? = null
    private val handler = Handler()
    /**
     * Each getter looks the view up again through requireView on every access, so it throws
     * IllegalStateException if read before the view exists or after it is destroyed. The identity
     * comparisons in onTouch still work because the lookup returns the same view object within one
     * view hierarchy.
     */
    private val tv_1_shenz: TextView get() = requireView().findViewById(R.id.tv_1_shenz)
    private val tv_1_shous: TextView get() = requireView().findViewById(R.id.tv_1_shous)
    private val tv_2_shenz: TextView get() = requireView().findViewById(R.id.tv_2_shenz)
    private val tv_2_shous: TextView get() = requireView().findViewById(R.id.tv_2_shous)
    private val tv_3_shenz: TextView get() = requireView().findViewById(R.id.tv_3_shenz)
    private val tv_3_shous: TextView get() = requireView().findViewById(R.id.tv_3_shous)
    private val tv_4_shenz: TextView get() = requireView().findViewById(R.id.tv_4_shenz)
    private val tv_4_shous: TextView get() = requireView().findViewById(R.id.tv_4_shous)
    private val tv_left_shenz: TextView get() = requireView().findViewById(R.id.tv_left_shenz)
    private val tv_left_shous: TextView get() = requireView().findViewById(R.id.tv_left_shous)
    private val tv_right_shenz: TextView get() = requireView().findViewById(R.id.tv_right_shenz)
    private val tv_right_shous: TextView get() = requireView().findViewById(R.id.tv_right_shous)

    override fun getLayoutId() = R.layout.fragment_getoff

    /**
     * Every button needs both listeners: without the touch listener a confirmed button would never
     * set its bit, and without the click listener it could never be armed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        tv_1_shenz.setOnClickListener(this)
        tv_1_shous.setOnClickListener(this)
        tv_2_shenz.setOnClickListener(this)
        tv_2_shous.setOnClickListener(this)
        tv_3_shenz.setOnClickListener(this)
        tv_3_shous.setOnClickListener(this)
        tv_4_shenz.setOnClickListener(this)
        tv_4_shous.setOnClickListener(this)
        tv_left_shenz.setOnClickListener(this)
        tv_left_shous.setOnClickListener(this)
        tv_right_shenz.setOnClickListener(this)
        tv_right_shous.setOnClickListener(this)
        tv_1_shenz.setOnTouchListener(this)
        tv_1_shous.setOnTouchListener(this)
        tv_2_shenz.setOnTouchListener(this)
        tv_2_shous.setOnTouchListener(this)
        tv_3_shenz.setOnTouchListener(this)
        tv_3_shous.setOnTouchListener(this)
        tv_4_shenz.setOnTouchListener(this)
        tv_4_shous.setOnTouchListener(this)
        tv_left_shenz.setOnTouchListener(this)
        tv_left_shous.setOnTouchListener(this)
        tv_right_shenz.setOnTouchListener(this)
        tv_right_shous.setOnTouchListener(this)
        // Created with empty text because showTipDialog sets the content before every show.
        tipDialog = CommonDialog(requireContext(), "")
    }

    /**
     * Reached when onTouch did not consume the release of a touch, which for a touch means an
     * unarmed button. The when maps each view id to a prompt and to the index that the confirm
     * listener in showTipDialog maps back to the same view.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_1_shenz -> {
                val tv: TextView = tv_1_shenz
                // An armed button is not asked to confirm again; it stays armed until it is
                // released in onTouch or cleared by onPause.
                if (tv.isSelected) return
                // Indexes 1 to 12 follow the order of the buttons in initView: odd for the shenz
                // button and even for the shous button of each pair, so tv_2_shous is 4.
                showTipDialog("请确保周边作业环境安全\r\n即将启动1号支腿伸出", 1)
            }
            R.id.tv_1_shous -> {
                val tv: TextView = tv_1_shous
                if (tv.isSelected) return
                showTipDialog("请确保周边作业环境安全\r\n即将启动1号支腿缩回", 2)
            }
            R.id.tv_2_shenz -> {
                val tv: TextView = tv_2_shenz
                if (tv.isSelected) return
                showTipDialog("请确保周边作业环境安全\r\n即将启动2号支腿伸出", 3)
            }
            R.id.tv_2_shous -> {
                val tv: TextView = tv_2_shous
                if (tv.isSelected) return
                showTipDialog("请确保周边作业环境安全\r\n即将启动2号支腿缩回", 4)
            }
            R.id.tv_3_shenz -> {
                val tv: TextView = tv_3_shenz
                if (tv.isSelected) return
                showTipDialog("请确保周边作业环境安全\r\n即将启动3号支腿伸出", 5)
            }
            R.id.tv_3_shous -> {
                val tv: TextView = tv_3_shous
                if (tv.isSelected) return
                showTipDialog("请确保周边作业环境安全\r\n即将启动3号支腿缩回", 6)
            }
            R.id.tv_4_shenz -> {
                val tv: TextView = tv_4_shenz
                if (tv.isSelected) return
                showTipDialog("请确保周边作业环境安全\r\n即将启动4号支腿伸出", 7)
            }
            R.id.tv_4_shous -> {
                val tv: TextView = tv_4_shous
                if (tv.isSelected) return
                showTipDialog("请确保周边作业环境安全\r\n即将启动4号支腿缩回", 8)
            }
            R.id.tv_left_shenz -> {
                val tv: TextView = tv_left_shenz
                if (tv.isSelected) return
                showTipDialog("请确保周边作业环境安全\r\n即将启动左履带动力销伸出", 9)
            }
            R.id.tv_left_shous -> {
                val tv: TextView = tv_left_shous
                if (tv.isSelected) return
                showTipDialog("请确保周边作业环境安全\r\n即将启动左履带动力销缩回", 10)
            }
            R.id.tv_right_shenz -> {
                val tv: TextView = tv_right_shenz
                if (tv.isSelected) return
                showTipDialog("请确保周边作业环境安全\r\n即将启动右履带动力销伸出", 11)
            }
            R.id.tv_right_shous -> {
                val tv: TextView = tv_right_shous
                if (tv.isSelected) return
                showTipDialog("请确保周边作业环境安全\r\n即将启动右履带动力销缩回", 12)
            }
        }
    }

    // Confirming the dialog arms the button; the action then runs while it is held
    private fun showTipDialog(content: String, index: Int) {
        // Both the content and the listener are reset here because tipDialog is shared by all
        // twelve buttons.
        tipDialog!!.setContentText(content)
        tipDialog!!.setSureListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The toast tells the operator to long-press; confirming only arms the button and
                // calls nothing on CraneController.
                showToast("请长按按钮执行操作")
                // Maps the index back to its button; an index outside 1 to 12 arms nothing, but
                // the toast and the dismiss still happen.
                when (index){
                    1->{
                        tv_1_shenz.isSelected = true
                    }
                    2->{
                        tv_1_shous.isSelected = true
                    }
                    3->{
                        tv_2_shenz.isSelected = true
                    }
                    4->{
                        tv_2_shous.isSelected = true
                    }
                    5->{
                        tv_3_shenz.isSelected = true
                    }
                    6->{
                        tv_3_shous.isSelected = true
                    }
                    7->{
                        tv_4_shenz.isSelected = true
                    }
                    8->{
                        tv_4_shous.isSelected = true
                    }
                    9->{
                        tv_left_shenz.isSelected = true
                    }
                    10->{
                        tv_left_shous.isSelected = true
                    }
                    11->{
                        tv_right_shenz.isSelected = true
                    }
                    12->{
                        tv_right_shous.isSelected = true
                    }
                }
                tipDialog!!.dismiss()
            }
        })
        tipDialog!!.show()
    }

    override fun onDestroyView() {
        // Dismisses a prompt that is still open before the view goes away. Confirming it
        // afterwards would run the arming code, whose view getters call requireView and would
        // throw once the view is gone.
        tipDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Leaving the screen disarms every button, so returning never finds one still armed from
     * before.
     */
    override fun onPause() {
        super.onPause()
        tv_1_shenz.isSelected = false
        tv_1_shous.isSelected = false
        tv_2_shenz.isSelected = false
        tv_2_shous.isSelected = false
        tv_3_shenz.isSelected = false
        tv_3_shous.isSelected = false
        tv_4_shenz.isSelected = false
        tv_4_shous.isSelected = false
        tv_left_shenz.isSelected = false
        tv_left_shous.isSelected = false
        tv_right_shenz.isSelected = false
        tv_right_shous.isSelected = false
        // Passing null removes every pending callback and message posted to this handler.
        handler.removeCallbacksAndMessages(null)
        // Byte2Bit8 is cleared and a packet is sent before reset, so the last packet sent from
        // here carries that bit as false; onResume sets it back to true.
        CraneController.setByte2Bit8(false)
        CraneController.sendPacket()
        CraneController.reset()
    }

    override fun onResume() {
        super.onResume()
        // Restores the bit that onPause cleared, so it is true again whenever the fragment is in
        // the foreground.
        CraneController.setByte2Bit8(true)
    }

    /**
     * Every ACTION_DOWN returns false, so the view still receives the press. The release of an
     * armed button returns true, so the view's click handling is skipped; otherwise that release
     * would reach onClick and, with the button just deselected, reopen the dialog. Unarmed buttons
     * fall through to false on every event, which is how a plain tap becomes a click. Example: a
     * first tap on tv_2_shous falls through twice and opens the dialog with index 4. After
     * confirming, pressing sets Byte3Bit4, and releasing clears it and disarms the button.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // Set on every press, whether or not the touched button is armed.
                CraneController.setByte2Bit8(true)
                // Each armed button owns one bit: tv_1_shenz through tv_4_shous map in order to
                // Byte3Bit1 through Byte3Bit8, and the left and right pairs to Byte4Bit1 through
                // Byte4Bit4.
                if (view == tv_1_shenz) {
                    if (tv_1_shenz.isSelected) {
                        CraneController.setByte3Bit1(true)
                        // The bit stays set until ACTION_UP or ACTION_CANCEL on the same button
                        // clears it, so the
                        // action lasts only while the button is held.
                        return false
                    }
                }
                if (view == tv_1_shous) {
                    if (tv_1_shous.isSelected) {
                        CraneController.setByte3Bit2(true)
                        return false
                    }
                }
                if (view == tv_2_shenz) {
                    if (tv_2_shenz.isSelected) {
                        CraneController.setByte3Bit3(true)
                        return false
                    }
                }
                if (view == tv_2_shous) {
                    if (tv_2_shous.isSelected) {
                        CraneController.setByte3Bit4(true)
                        return false
                    }
                }
                if (view == tv_3_shenz) {
                    if (tv_3_shenz.isSelected) {
                        CraneController.setByte3Bit5(true)
                        return false
                    }
                }
                if (view == tv_3_shous) {
                    if (tv_3_shous.isSelected) {
                        CraneController.setByte3Bit6(true)
                        return false
                    }
                }
                if (view == tv_4_shenz) {
                    if (tv_4_shenz.isSelected) {
                        CraneController.setByte3Bit7(true)
                        return false
                    }
                }
                if (view == tv_4_shous) {
                    if (tv_4_shous.isSelected) {
                        CraneController.setByte3Bit8(true)
                        return false
                    }
                }
                // The left and right pairs continue in byte 4, with shenz before shous.
                if (view == tv_left_shenz) {
                    if (tv_left_shenz.isSelected) {
                        CraneController.setByte4Bit1(true)
                        return false
                    }
                }
                if (view == tv_left_shous) {
                    if (tv_left_shous.isSelected) {
                        CraneController.setByte4Bit2(true)
                        return false
                    }
                }
                if (view == tv_right_shenz) {
                    if (tv_right_shenz.isSelected) {
                        CraneController.setByte4Bit3(true)
                        return false
                    }
                }
                if (view == tv_right_shous) {
                    if (tv_right_shous.isSelected) {
                        CraneController.setByte4Bit4(true)
                        return false
                    }
                }
            }
            // ACTION_CANCEL is handled like ACTION_UP, so a gesture that a parent takes over or
            // that is otherwise interrupted still clears the bit and disarms the button.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Set true again on release, as on press, so releasing never clears this bit; only
                // onPause does.
                CraneController.setByte2Bit8(true)
                // Clearing the bit, showing the toast and deselecting the button together mean the
                // next press of this button falls through to onClick and needs a new confirmation.
                if (view == tv_1_shenz) {
                    if (tv_1_shenz.isSelected) {
                        CraneController.setByte3Bit1(false)
                        showToast("1号支腿伸出结束")
                        tv_1_shenz.isSelected = false
                        return true
                    }
                }
                if (view == tv_1_shous) {
                    if (tv_1_shous.isSelected) {
                        CraneController.setByte3Bit2(false)
                        showToast("1号支腿缩回结束")
                        tv_1_shous.isSelected = false
                        return true
                    }
                }
                if (view == tv_2_shenz) {
                    if (tv_2_shenz.isSelected) {
                        CraneController.setByte3Bit3(false)
                        showToast("2号支腿伸出结束")
                        tv_2_shenz.isSelected = false
                        return true
                    }
                }
                if (view == tv_2_shous) {
                    if (tv_2_shous.isSelected) {
                        CraneController.setByte3Bit4(false)
                        showToast("2号支腿缩回结束")
                        tv_2_shous.isSelected = false
                        return true
                    }
                }
                if (view == tv_3_shenz) {
                    if (tv_3_shenz.isSelected) {
                        CraneController.setByte3Bit5(false)
                        showToast("3号支腿伸出结束")
                        tv_3_shenz.isSelected = false
                        return true
                    }
                }
                if (view == tv_3_shous) {
                    if (tv_3_shous.isSelected) {
                        CraneController.setByte3Bit6(false)
                        showToast("3号支腿缩回结束")
                        tv_3_shous.isSelected = false
                        return true
                    }
                }
                if (view == tv_4_shenz) {
                    if (tv_4_shenz.isSelected) {
                        CraneController.setByte3Bit7(false)
                        showToast("4号支腿伸出结束")
                        tv_4_shenz.isSelected = false
                        return true
                    }
                }
                if (view == tv_4_shous) {
                    if (tv_4_shous.isSelected) {
                        CraneController.setByte3Bit8(false)
                        showToast("4号支腿缩回结束")
                        tv_4_shous.isSelected = false
                        return true
                    }
                }
                if (view == tv_left_shenz) {
                    if (tv_left_shenz.isSelected) {
                        CraneController.setByte4Bit1(false)
                        showToast("左履带动力稍伸出结束")
                        tv_left_shenz.isSelected = false
                        return true
                    }
                }
                if (view == tv_left_shous) {
                    if (tv_left_shous.isSelected) {
                        CraneController.setByte4Bit2(false)
                        showToast("左履带动力稍缩回结束")
                        tv_left_shous.isSelected = false
                        return true
                    }
                }
                if (view == tv_right_shenz) {
                    if (tv_right_shenz.isSelected) {
                        CraneController.setByte4Bit3(false)
                        showToast("右履带动力稍伸出结束")
                        tv_right_shenz.isSelected = false
                        return true
                    }
                }
                if (view == tv_right_shous) {
                    if (tv_right_shous.isSelected) {
                        CraneController.setByte4Bit4(false)
                        showToast("右履带动力稍缩回结束")
                        tv_right_shous.isSelected = false
                        return true
                    }
                }
            }
        }
        // Reached for any other action, such as ACTION_MOVE, and for any event on an unarmed
        // button; returning false leaves the event to the view's normal handling.
        return false
    }
}
