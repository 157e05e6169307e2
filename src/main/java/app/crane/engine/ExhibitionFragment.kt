package app.crane.engine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.crane.net.CraneController
import com.evreza.cranecontrol.widget.CommonDialog
import com.jalronor.zuqi.ui.crane_control.fragment.BaseFragment
import com.sanycrane.eyes.R

/**
 * Each button's own selected flag is the only state the screen keeps: it decides whether a tap
 * starts something behind a confirmation or stops it at once, and it gates the CraneController
 * calls made from touches.
 */
class ExhibitionFragment : BaseFragment(), View.OnClickListener, View.OnTouchListener {
    /**
     * Shared by both crawler buttons and tv_switch; every use sets new content text and a new sure
     * listener before show(), so the listener that runs is the one from the latest tap.
     */
    private lateinit var confirmDialog: CommonDialog

    /**
     * The two crawler buttons get both listeners: the click arms them after confirmation, and the
     * touch listener drives them while held.
     */
    override fun initView(savedInstanceState: Bundle?) {
        confirmDialog = CommonDialog(requireContext(), "")
        requireView().findViewById<TextView>(R.id.tv_zhanc).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_shouc).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_lv_shenc).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_lv_shouh).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_lv_shenc).setOnTouchListener(this)
        requireView().findViewById<TextView>(R.id.tv_lv_shouh).setOnTouchListener(this)
        requireView().findViewById<TextView>(R.id.tv_switch).setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_exhibition
    }

    /**
     * An armed crawler button returns here without reopening the confirmation dialog.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_lv_shouh -> if (requireView().findViewById<TextView>(R.id.tv_lv_shouh).isSelected()) {
                return
            }
            R.id.tv_lv_shenc -> if (requireView().findViewById<TextView>(R.id.tv_lv_shenc).isSelected()) {
                return
            }
        }
        when (view.id) {
            R.id.tv_lv_shouh -> {
                // The \r\n splits the dialog message over two lines.
                confirmDialog.setContentText("请确保周边作业环境安全\r\n即将启动履带缩回")
                // Confirming only arms the button by selecting it; nothing is sent to
                // CraneController until a press reaches onTouch.
                confirmDialog.setSureListener { v ->
                    showToast("请长按按钮执行操作")
                    requireView().findViewById<TextView>(R.id.tv_lv_shouh).setSelected(true)
                    confirmDialog.dismiss()
                }
                confirmDialog.show()
            }

            R.id.tv_lv_shenc -> {
                confirmDialog.setContentText("请确保周边作业环境安全\r\n即将启动履带伸出")
                confirmDialog.setSureListener { v ->
                    showToast("请长按按钮执行操作")
                    requireView().findViewById<TextView>(R.id.tv_lv_shenc).setSelected(true)
                    confirmDialog.dismiss()
                }
                confirmDialog.show()
            }

            // When tv_shouc is selected, a tap stops at once, without confirmation:
            // setByte2Bit7(false), the label goes back and the selection clears. Only starting
            // needs the dialog below.
            R.id.tv_shouc -> if (requireView().findViewById<TextView>(R.id.tv_shouc).isSelected()) {
                showToast("结束收车")
                requireView().findViewById<TextView>(R.id.tv_shouc).setText("一键收车")
                requireView().findViewById<TextView>(R.id.tv_shouc).setSelected(false)
                CraneController.setByte2Bit7(false)
            } else {
                // A new dialog is built on every tap instead of reusing confirmDialog, and its
                // listener dismisses only that instance.
                val shouchDialog = CommonDialog(requireContext(), "请确保周边作业环境安全！")
                shouchDialog.setSureListener { v ->
                    CraneController.setByte2Bit7(true)
                    showToast("正在收车")
                    requireView().findViewById<TextView>(R.id.tv_shouc).setText("暂停收车")
                    requireView().findViewById<TextView>(R.id.tv_shouc).setSelected(true)
                    shouchDialog.dismiss()
                }
                shouchDialog.show()
            }

            // This works the same way as tv_shouc but uses setByte2Bit6, so the two toggles are
            // independent and both can be selected at once.
            R.id.tv_zhanc -> if (requireView().findViewById<TextView>(R.id.tv_zhanc).isSelected()) {
                showToast("结束展车")
                requireView().findViewById<TextView>(R.id.tv_zhanc).setText("一键展车")
                requireView().findViewById<TextView>(R.id.tv_zhanc).setSelected(false)
                CraneController.setByte2Bit6(false)
            } else {
                val zhanDialog = CommonDialog(requireContext(), "请确保周边作业环境安全！")
                zhanDialog.setSureListener { v ->
                    CraneController.setByte2Bit6(true)
                    showToast("正在展车")
                    requireView().findViewById<TextView>(R.id.tv_zhanc).setText("暂停展车")
                    requireView().findViewById<TextView>(R.id.tv_zhanc).setSelected(true)
                    zhanDialog.dismiss()
                }
                zhanDialog.show()
            }
            
            R.id.tv_switch -> {
                // Unlike the other toggles, tv_switch asks for confirmation in both directions.
                // The listener is picked from the selection state at tap time, so a confirmed
                // dialog always flips that state.
                if (requireView().findViewById<TextView>(R.id.tv_switch).isSelected()) {
                    confirmDialog.setContentText("即将关闭一键支腿")
                    confirmDialog.setSureListener { v ->
                        CraneController.setByte4Bit5(false)
                        requireView().findViewById<TextView>(R.id.tv_switch).isSelected = false
                        showToast("一键支腿已关闭")
                        confirmDialog.dismiss()
                    }
                } else {
                    confirmDialog.setContentText("即将开启一键支腿")
                    confirmDialog.setSureListener { v ->
                        CraneController.setByte4Bit5(true)
                        requireView().findViewById<TextView>(R.id.tv_switch).isSelected = true
                        showToast("一键支腿已开启")
                        confirmDialog.dismiss()
                    }
                }
                confirmDialog.show()
            }
        }
    }

    /**
     * On pause, every selection and both labels go back to their initial state before
     * CraneController.reset(), so the screen shows nothing armed or running when the fragment
     * resumes.
     */
    override fun onPause() {
        super.onPause()
        requireView().findViewById<TextView>(R.id.tv_lv_shouh).setSelected(false)
        requireView().findViewById<TextView>(R.id.tv_lv_shenc).setSelected(false)
        requireView().findViewById<TextView>(R.id.tv_switch).setSelected(false)
        requireView().findViewById<TextView>(R.id.tv_zhanc).setText("一键展车")
        requireView().findViewById<TextView>(R.id.tv_zhanc).setSelected(false)
        requireView().findViewById<TextView>(R.id.tv_shouc).setText("一键收车")
        requireView().findViewById<TextView>(R.id.tv_shouc).setSelected(false)
        CraneController.reset()
    }

    // The crawler moves only while an armed (selected) button is held down.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The check compares identity (===) with the looked-up view, so only the exact
                // bound TextView matches.
                if (view === requireView().findViewById<TextView>(R.id.tv_lv_shenc)) {
                    if (requireView().findViewById<TextView>(R.id.tv_lv_shenc).isSelected) {
                        CraneController.setByte5Bit5(true)
                        // Returning false leaves the press to the view's normal handling. The
                        // tv_lv_shouh branch reaches the final return false the same way.
                        return false
                    }
                }
                if (view === requireView().findViewById<TextView>(R.id.tv_lv_shouh)) {
                    if (requireView().findViewById<TextView>(R.id.tv_lv_shouh).isSelected) {
                        CraneController.setByte5Bit6(true)
                    }
                }
            }

            // ACTION_CANCEL is treated like a release, so a gesture taken over by a parent still
            // clears the bit instead of leaving it true.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (view === requireView().findViewById<TextView>(R.id.tv_lv_shenc)) {
                    if (requireView().findViewById<TextView>(R.id.tv_lv_shenc).isSelected) {
                        CraneController.setByte5Bit5(false)
                        showToast("履带伸出结束")
                        requireView().findViewById<TextView>(R.id.tv_lv_shenc).setSelected(false)
                        // Returning true consumes the release, so no click follows and the dialog
                        // does not reopen. Trace: arm tv_lv_shenc, then press: DOWN calls
                        // setByte5Bit5(true) and returns false; UP calls setByte5Bit5(false),
                        // clears the selection and returns true.
                        return true
                    }
                }
                if (view === requireView().findViewById<TextView>(R.id.tv_lv_shouh)) {
                    if (requireView().findViewById<TextView>(R.id.tv_lv_shouh).isSelected) {
                        CraneController.setByte5Bit6(false)
                        showToast("履带缩回结束")
                        requireView().findViewById<TextView>(R.id.tv_lv_shouh).setSelected(false)
                        return true
                    }
                }
            }
        }
        // Presses on an unarmed button end up here unconsumed, so the view's own handling turns
        // them into a click, and onClick opens the confirmation.
        return false
    }

    /**
     * The shared dialog is dismissed before super, so it is not left showing once this fragment's
     * view is gone.
     */
    override fun onDestroyView() {
        confirmDialog.dismiss()
        super.onDestroyView()
    }
}
