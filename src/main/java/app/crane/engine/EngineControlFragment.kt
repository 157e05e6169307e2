/*
 * Runs an engine start/stop and speed up/down panel by raising and clearing command bits through
 * CraneController. A start or stop tap opens a confirmation dialog. Confirming shows the progress
 * bar and raises bit 2 or bit 3. setEngineState is called from elsewhere with the result: it hides
 * the progress bar, swaps the labels, enables the speed buttons through isSelected and clears the
 * bit that was raised. Speed taps raise bit 4 or bit 5, and a delayed task clears it five seconds
 * later. onPause cancels those tasks and resets the controller.
 */
package app.crane.engine

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.crane.net.CraneController
import com.evreza.cranecontrol.widget.CommonDialog
import com.jalronor.zuqi.ui.crane_control.MainActivityCraneControl
import com.jalronor.zuqi.ui.crane_control.fragment.BaseFragment
import com.sanycrane.eyes.R

class EngineControlFragment : BaseFragment(), View.OnClickListener {

    /**
     * The cast throws if the fragment is hosted by any other activity type.
     */
    private val mainActivity get() = requireActivity() as MainActivityCraneControl

    private var tipDialog: CommonDialog? = null

    /**
     * Holds the speed read from the activity at the last speed tap, stepped by 100 and clamped to
     * 900..1800.
     */
    private var targetSpeed: Int = 0
    /**
     * Set through setSpeedLocked with flag 1; while true, add-speed taps only show the maximum
     * toast.
     */
    private var addSpeedLocked: Boolean = false
    private var cutSpeedLocked: Boolean = false
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    private val handler = Handler()

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tv_start).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_cut_speed).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_add_speed).setOnClickListener(this)

        tipDialog = CommonDialog(requireContext(), "")
    }

    /**
     * Ends a pending start or stop: true clears bit 2 and enables both speed buttons, false clears
     * bit 3 and disables them.
     */
    fun setEngineState(start: Boolean) {
        if (start) {
            requireView().findViewById<ProgressBar>(R.id.progressbar).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_start).text = "停止"
            requireView().findViewById<TextView>(R.id.tv_is_start).text = "发动机已启动"
            requireView().findViewById<TextView>(R.id.tv_add_speed).isSelected = true
            requireView().findViewById<TextView>(R.id.tv_cut_speed).isSelected = true
            CraneController.setByte2Bit2(false)
        } else {
            requireView().findViewById<ProgressBar>(R.id.progressbar).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_start).text = "启动"
            requireView().findViewById<TextView>(R.id.tv_is_start).text = "发动机未启动"
            requireView().findViewById<TextView>(R.id.tv_add_speed).isSelected = false
            requireView().findViewById<TextView>(R.id.tv_cut_speed).isSelected = false
            CraneController.setByte2Bit3(false)
        }
    }

    /**
     * Flag 1 targets the add lock; every other value, including 0, targets the cut lock.
     */
    fun setSpeedLocked(flag: Int, locked: Boolean) {
        if (flag == 1) {
            addSpeedLocked = locked
        } else {
            cutSpeedLocked = locked
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_start -> {
                // A visible progress bar means a command is waiting for setEngineState, so further
                // taps are ignored.
                if (View.VISIBLE == requireView().findViewById<ProgressBar>(R.id.progressbar).visibility) {
                    return
                }

                // The action is chosen from the button's current label, which setEngineState keeps
                // in step with the engine state.
                if ("启动" == requireView().findViewById<TextView>(R.id.tv_start).text.toString()) {
                    tipDialog!!.setContentText("请确保周边作业环境安全\r\n启动车辆发动机")
                    tipDialog!!.setSureText("启动")
                    // The dialog is reused, so the listener is replaced on each tap and always
                    // sends the command matching the current label.
                    tipDialog!!.setSureListener { v ->
                        tipDialog!!.dismiss()
                        requireView().findViewById<ProgressBar>(R.id.progressbar).visibility = View.VISIBLE
                        CraneController.setByte2Bit2(true)
                    }
                } else {
                    tipDialog!!.setContentText("请确保周边作业环境安全\r\n停止车辆发动机")
                    tipDialog!!.setSureText("停止")
                    tipDialog!!.setSureListener { v ->
                        tipDialog!!.dismiss()
                        requireView().findViewById<ProgressBar>(R.id.progressbar).visibility = View.VISIBLE
                        CraneController.setByte2Bit3(true)
                    }
                }

                tipDialog!!.show()
            }

            R.id.tv_cut_speed -> {
                // The speed is read before the enabled check, so targetSpeed updates even when the
                // button is disabled.
                targetSpeed = mainActivity.speed

                if (!requireView().findViewById<TextView>(R.id.tv_cut_speed).isSelected) {
                    return
                }

                // Example: a speed of 950 becomes 850 and is clamped to 900, then bit 5 is raised.
                // At 900 or below, or while locked, only the toast appears.
                if (!cutSpeedLocked && targetSpeed > 900) {
                    targetSpeed -= 100
                    if (targetSpeed < 900) {
                        targetSpeed = 900
                    }
                    CraneController.setByte2Bit5(true)
                    // Removing the pending task first restarts the window, so repeated taps keep
                    // bit 5 high until five seconds after the last tap.
                    handler.removeCallbacks(resetCutSpeedTask)
                    handler.postDelayed(resetCutSpeedTask, 5000)
                } else {
                    showToast("当前速度已是最小值")
                }
            }

            R.id.tv_add_speed -> {
                targetSpeed = mainActivity.speed

                if (!requireView().findViewById<TextView>(R.id.tv_add_speed).isSelected) {
                    return
                }

                // Example: 1750 becomes 1850 and is clamped to 1800. A speed of 1800 or more shows
                // the maximum toast instead.
                if (!addSpeedLocked && targetSpeed < 1800) {
                    targetSpeed += 100
                    if (targetSpeed > 1800) {
                        targetSpeed = 1800
                    }
                    CraneController.setByte2Bit4(true)
                    handler.removeCallbacks(resetAddSpeedTask)
                    handler.postDelayed(resetAddSpeedTask, 5000)
                } else {
                    showToast("当前速度已经达到最大值")
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // A null token removes every pending callback, so the reset tasks never run after pause;
        // CraneController.reset() is called instead.
        handler.removeCallbacksAndMessages(null)
        CraneController.reset()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_engine
    }

    /**
     * These are initialized when the fragment is constructed, before any click can post them.
     */
    private val resetAddSpeedTask = Runnable { CraneController.setByte2Bit4(false) }
    private val resetCutSpeedTask = Runnable { CraneController.setByte2Bit5(false) }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the fragment's view.
        tipDialog?.dismiss()
        super.onDestroyView()
    }
}
