/*
 * Drives a crane's self-loading motions from six hold-to-run buttons and two lock toggles, writing
 * each command as a flag bit through CraneController. A motion button must be armed first: a tap
 * reaches onClick, which opens the shared confirmation dialog, and confirming marks that button
 * selected. While an armed button is held down, onTouch keeps its bit set; releasing or cancelling
 * clears the bit and disarms the button, so every run needs a fresh confirmation. The lock buttons
 * flip a bit directly after confirmation, and their selected state mirrors the last value written.
 * onResume raises byte 4 bit 6, and onPause lowers it, sends a final packet and resets the
 * controller.
 */
package app.crane.engine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.evreza.cranecontrol.widget.CommonDialog
import com.jalronor.zuqi.R
import com.jalronor.zuqi.ui.crane_control.fragment.BaseFragment
import app.crane.net.CraneController

/**
 * One object serves as click and touch listener for all buttons, so every handler tells buttons
 * apart by view id or by identity against the views found in requireView().
 */
class GetOnFragment : BaseFragment(), View.OnClickListener, View.OnTouchListener {

    /**
     * Created once in initView and reused by every confirmation. Each use overwrites the content
     * text and the sure listener, so only the action set up most recently runs on confirm. The !!
     * uses below throw if initView has not run yet.
     */
    private var dialog: CommonDialog? = null

    // After confirmation, arms the button selected by type (1..6) for a long press
    private fun showConfirmDialog(msg: String, type: Int) {
        dialog!!.setContentText(msg)
        // Confirming sends no command. It only selects the button, and the bit is set later, in
        // onTouch on ACTION_DOWN. The toast asks the operator to long-press the button.
        dialog!!.setSureListener { v ->
            showToast("请长按按钮执行操作")
            // The type picks the button to arm. For example, type 5 selects tv_lv_shenz, after
            // which pressing it sets byte 5 bit 7 and releasing clears it. Any value outside 1..6
            // arms nothing.
            when (type) {
                1 -> requireView().findViewById<TextView>(R.id.tv_goOn).setSelected(true)
                2 -> requireView().findViewById<TextView>(R.id.tv_goDown).setSelected(true)
                3 -> requireView().findViewById<TextView>(R.id.tv_shenz).setSelected(true)
                4 -> requireView().findViewById<TextView>(R.id.tv_shous).setSelected(true)
                5 -> requireView().findViewById<TextView>(R.id.tv_lv_shenz).setSelected(true)
                6 -> requireView().findViewById<TextView>(R.id.tv_lv_shous).setSelected(true)
                else -> {}
            }
            // Dismissing happens inside the listener, so cancelling the dialog without confirming
            // leaves the button unarmed.
            dialog!!.dismiss()
        }
        dialog!!.show()
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_geton
    }

    /**
     * requireView() is called here and throws IllegalStateException if no view exists, so this
     * must run after the fragment's view is created.
     */
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tv_goOn).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_goDown).setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.tv_shenz).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_shous).setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.tv_lv_shenz).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_lv_shous).setOnClickListener(this)

        // The six motion buttons get a touch listener as well as a click listener. onTouch
        // returning false lets the normal click fire on an unarmed button, and returning true on
        // release of an armed one stops that click.
        requireView().findViewById<TextView>(R.id.tv_goOn).setOnTouchListener(this)
        requireView().findViewById<TextView>(R.id.tv_goDown).setOnTouchListener(this)
        requireView().findViewById<TextView>(R.id.tv_shenz).setOnTouchListener(this)
        requireView().findViewById<TextView>(R.id.tv_shous).setOnTouchListener(this)
        requireView().findViewById<TextView>(R.id.tv_lv_shenz).setOnTouchListener(this)
        requireView().findViewById<TextView>(R.id.tv_lv_shous).setOnTouchListener(this)
        // The lock buttons have no touch listener, so they act on a plain click and never need a
        // long press.
        requireView().findViewById<TextView>(R.id.tv_left_lock).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_right_lock).setOnClickListener(this)


        // The empty string passed here is replaced by setContentText before each show.
        dialog = CommonDialog(requireContext(), "")
    }

    /**
     * For a motion button, a click only arrives when onTouch returned false on release, which
     * means the button was not armed. That click opens the confirmation. An armed button's click
     * branch does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_lv_shenz -> {
                if (requireView().findViewById<TextView>(R.id.tv_lv_shenz).isSelected()) {
                } else {
                    showConfirmDialog("请确保周边作业环境安全\r\n即将启动履带自装卸伸出", 5)
                }
            }

            R.id.tv_lv_shous -> {
                if (requireView().findViewById<TextView>(R.id.tv_lv_shous).isSelected()) {
                } else {
                    showConfirmDialog("请确保周边作业环境安全\r\n即将启动履带自装卸缩回", 6)
                }
            }

            R.id.tv_shenz -> {
                if (requireView().findViewById<TextView>(R.id.tv_shenz).isSelected()) {

                } else {
                    showConfirmDialog("请确保周边作业环境安全\r\n即将启动后配重自装卸伸出", 3)
                }
            }

            R.id.tv_shous -> {
                if (requireView().findViewById<TextView>(R.id.tv_shous).isSelected()) {
                } else {
                    showConfirmDialog("请确保周边作业环境安全\r\n即将启动后配重自装卸缩回", 4)
                }
            }

            R.id.tv_goDown -> {
                if (requireView().findViewById<TextView>(R.id.tv_goDown).isSelected()) {
                } else {
                    showConfirmDialog("请确保周边作业环境安全\r\n即将启动A型架下降", 2)
                }
            }

            R.id.tv_goOn -> {
                if (requireView().findViewById<TextView>(R.id.tv_goOn).isSelected()) {
                } else {
                    showConfirmDialog("请确保周边作业环境安全\r\n即将启动A型架上升", 1)
                }
            }

            R.id.tv_left_lock -> {
                // Selected means locked. The text and listener are chosen from the current state,
                // so this branch offers unlocking: confirming writes false to byte 5 bit 3 and
                // clears the selection.
                if (requireView().findViewById<TextView>(R.id.tv_left_lock).isSelected()) {
                    dialog!!.setContentText("即将启动解锁")
                    dialog!!.setSureListener { v ->
                        CraneController.setByte5Bit3(false)
                        requireView().findViewById<TextView>(R.id.tv_left_lock).setSelected(false)
                        showToast("左后配重自装卸油缸已解锁")
                        dialog!!.dismiss()
                    }
                } else {
                    // Not selected means unlocked. Confirming writes true to byte 5 bit 3 and
                    // selects the button, so the selection keeps matching the bit.
                    dialog!!.setContentText("即将启动锁定")
                    dialog!!.setSureListener { v ->
                        CraneController.setByte5Bit3(true)
                        requireView().findViewById<TextView>(R.id.tv_left_lock).setSelected(true)
                        showToast("左后配重自装卸油缸已锁定")
                        dialog!!.dismiss()
                    }
                }
                dialog!!.show()
            }

            R.id.tv_right_lock -> {
                // Same toggle as the left lock, but it drives byte 5 bit 4.
                if (requireView().findViewById<TextView>(R.id.tv_right_lock).isSelected()) {
                    dialog!!.setContentText("即将启动解锁")
                    dialog!!.setSureListener { v ->
                        CraneController.setByte5Bit4(false)
                        requireView().findViewById<TextView>(R.id.tv_right_lock).setSelected(false)
                        showToast("右后配重自装卸油缸已解锁")
                        dialog!!.dismiss()
                    }
                } else {
                    dialog!!.setContentText("即将启动锁定")
                    dialog!!.setSureListener { v ->
                        CraneController.setByte5Bit4(true)
                        requireView().findViewById<TextView>(R.id.tv_right_lock).setSelected(true)
                        showToast("右后配重自装卸油缸已锁定")
                        dialog!!.dismiss()
                    }
                }
                dialog!!.show()
            }
        }
    }

    /**
     * All selections are cleared so that no motion stays armed across a pause. This also drops the
     * displayed lock state.
     */
    override fun onPause() {
        super.onPause()
        requireView().findViewById<TextView>(R.id.tv_goOn).setSelected(false)
        requireView().findViewById<TextView>(R.id.tv_goDown).setSelected(false)

        requireView().findViewById<TextView>(R.id.tv_shenz).setSelected(false)
        requireView().findViewById<TextView>(R.id.tv_shous).setSelected(false)

        requireView().findViewById<TextView>(R.id.tv_lv_shenz).setSelected(false)
        requireView().findViewById<TextView>(R.id.tv_lv_shous).setSelected(false)

        requireView().findViewById<TextView>(R.id.tv_left_lock).setSelected(false)
        requireView().findViewById<TextView>(R.id.tv_right_lock).setSelected(false)

        // The bit is cleared before sendPacket so that the last packet sent carries it lowered.
        // reset runs only after that send.
        CraneController.setByte4Bit6(false)
        CraneController.sendPacket()
        CraneController.reset()
    }

    override fun onResume() {
        super.onResume()
        // Raised on every resume, pairing with the lowering in onPause.
        CraneController.setByte4Bit6(true)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Each branch checks both the view's identity and its selected state, so pressing an
        // unarmed button changes no bit.
        when (event.action) {
            // The press sets the motion's bit and falls through to return false, so the view still
            // gets its normal touch handling.
            MotionEvent.ACTION_DOWN -> {
                if (v === requireView().findViewById<TextView>(R.id.tv_goOn) && requireView().findViewById<TextView>(
                        R.id.tv_goOn
                    ).isSelected()
                ) {
                    //A型架上升
                    CraneController.setByte4Bit7(true)
                } else if (v === requireView().findViewById<TextView>(R.id.tv_goDown) && requireView().findViewById<TextView>(
                        R.id.tv_goDown
                    ).isSelected()
                ) {
                    //A型架下降
                    CraneController.setByte4Bit8(true)
                } else if (v === requireView().findViewById<TextView>(R.id.tv_shenz) && requireView().findViewById<TextView>(
                        R.id.tv_shenz
                    ).isSelected()
                ) {
                    //后配重伸出
                    CraneController.setByte5Bit1(true)
                } else if (v === requireView().findViewById<TextView>(R.id.tv_shous) && requireView().findViewById<TextView>(
                        R.id.tv_shous
                    ).isSelected()
                ) {
                    //后配重收缩
                    CraneController.setByte5Bit2(true)
                } else if (v === requireView().findViewById<TextView>(R.id.tv_lv_shenz) && requireView().findViewById<TextView>(
                        R.id.tv_lv_shenz
                    ).isSelected()
                ) {
                    //履带伸出
                    CraneController.setByte5Bit7(true)
                } else if (v === requireView().findViewById<TextView>(R.id.tv_lv_shous) && requireView().findViewById<TextView>(
                        R.id.tv_lv_shous
                    ).isSelected()
                ) {
                    //履带收缩
                    CraneController.setByte5Bit8(true)
                }
            }

            // Cancel is handled like up, so a gesture taken away from the button still clears the
            // bit and does not leave the motion running.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (v === requireView().findViewById<TextView>(R.id.tv_goOn) && requireView().findViewById<TextView>(
                        R.id.tv_goOn
                    ).isSelected()
                ) {
                    //A型架上升
                    CraneController.setByte4Bit7(false)
                    showToast("A型架上升结束")
                    // Disarming on release means the next run needs the confirmation dialog again.
                    requireView().findViewById<TextView>(R.id.tv_goOn).setSelected(false)
                    // Returning true consumes the release, so performClick does not run and
                    // onClick does not reopen the dialog for the button that just finished.
                    return true
                } else if (v === requireView().findViewById<TextView>(R.id.tv_goDown) && requireView().findViewById<TextView>(
                        R.id.tv_goDown
                    ).isSelected()
                ) {
                    //A型架下降
                    CraneController.setByte4Bit8(false)
                    showToast("A型架下降结束")
                    requireView().findViewById<TextView>(R.id.tv_goDown).setSelected(false)
                    return true
                } else if (v === requireView().findViewById<TextView>(R.id.tv_shenz) && requireView().findViewById<TextView>(
                        R.id.tv_shenz
                    ).isSelected()
                ) {
                    //后配重伸出
                    CraneController.setByte5Bit1(false)
                    showToast("后配重伸出结束")
                    requireView().findViewById<TextView>(R.id.tv_shenz).setSelected(false)
                    return true
                } else if (v === requireView().findViewById<TextView>(R.id.tv_shous) && requireView().findViewById<TextView>(
                        R.id.tv_shous
                    ).isSelected()
                ) {
                    //后配重收缩
                    CraneController.setByte5Bit2(false)
                    showToast("后配重缩回结束")
                    requireView().findViewById<TextView>(R.id.tv_shous).setSelected(false)
                    return true
                } else if (v === requireView().findViewById<TextView>(R.id.tv_lv_shenz) && requireView().findViewById<TextView>(
                        R.id.tv_lv_shenz
                    ).isSelected()
                ) {
                    //履带伸出
                    CraneController.setByte5Bit7(false)
                    showToast("臂架伸出结束")
                    requireView().findViewById<TextView>(R.id.tv_lv_shenz).setSelected(false)
                    return true
                } else if (v === requireView().findViewById<TextView>(R.id.tv_lv_shous) && requireView().findViewById<TextView>(
                        R.id.tv_lv_shous
                    ).isSelected()
                ) {
                    //履带收缩
                    CraneController.setByte5Bit8(false)
                    showToast("臂架缩回结束")
                    requireView().findViewById<TextView>(R.id.tv_lv_shous).setSelected(false)
                    return true
                }
            }
        }
        // Reached on every press, on a release of an unarmed button, and on any other action, such
        // as a move.
        return false
    }

    override fun onDestroyView() {
        // The ?. allows for a dialog that was never created. A dialog that is still showing is
        // dismissed before the view is torn down.
        dialog?.dismiss()
        super.onDestroyView()
    }
}
