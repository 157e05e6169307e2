/*
 * Runs a crane control screen that hosts five tab fragments, accepts a socket client and mirrors
 * the crane's reported status into text views. onCreate builds the views and tabs, starts the
 * socket server on the shared handler and registers a connect listener. Each connect event sets
 * the static connected flag and, through updateConnectionState, switches the connection banner and
 * starts the 500 ms refreshTask loop that calls refreshStatus. Any pause sends stop signals,
 * closes the sockets and shows an exit-only dialog, while onDestroy disconnects and clears every
 * pending handler callback. The handler and the connected flag live in the companion, so every
 * instance shares them.
 */
package com.jalronor.zuqi.ui.crane_control

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.crane.engine.EngineControlFragment
import app.crane.engine.ExhibitionFragment
import app.crane.engine.GetOffFragment
import app.crane.engine.GetOnFragment
import app.crane.engine.WalkFragment
import app.crane.net.CraneController
import app.crane.net.SocketClient
import app.crane.net.VersionUtil
import com.evreza.baselib.net.ApiFactory
import com.evreza.cranecontrol.widget.CommonDialog
import com.jalronor.zuqi.R
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.ui.crane_control.util.NetworkUtil
import com.jalronor.zuqi.ui.crane_control.util.TabPagerAdapter
import com.jalronor.zuqi.ui.crane_control.fragment.BaseActivityCraneControl
import com.jalronor.zuqi.ui.login.LoginActivity
import java.io.IOException

class MainActivityCraneControl : BaseActivityCraneControl(), TabPagerAdapter.OnTabSelectedListener, View.OnClickListener {
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Lazily created on first use in initFragments; statusController returns this same instance,
     * so refreshStatus writes engine and speed-lock state into the fragment shown at tab 2.
     */
    private val controller: EngineControlFragment by lazy { EngineControlFragment() }
    private val homeFragment: ExhibitionFragment by lazy { ExhibitionFragment() }
    private val runFragment: GetOffFragment by lazy { GetOffFragment() }
    private val liftFragment: GetOnFragment by lazy { GetOnFragment() }
    private val operateFragment: WalkFragment by lazy { WalkFragment() }
    private var tabAdapter: TabPagerAdapter? = null
    /**
     * One dialog is reused for the tab confirmation and the disconnect notice, and each use resets
     * its text, buttons and listeners before showing. It is created in initViews, and the later !!
     * uses depend on that.
     */
    private var dialog: CommonDialog? = null
    /**
     * Holds 900 until the first refreshStatus copies engineSpeed into it.
     */
    var speed: Int = 900
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        setContentView(com.sanycrane.eyes.R.layout.activity_main_crane_control)
        // initViews runs before initFragments, so dialog is already set if the adapter reports a
        // selection while it is being built.
        initViews()
        findViewById<TextView>(R.id.tvip).setText("ip: ${NetworkUtil.getLANIP(this)}")
        initFragments()
        // A zero delay still defers the server start to the handler's looper, after onCreate has
        // returned.
        handler.postDelayed(Runnable {
            SocketClient.startServer()
            // Listens again every 500 ms after the controller drops; onDestroy's disconnect stops it.
            SocketClient.scheduleStart()
        }, 0)
        // The flag is written right away, while the view changes go through
        // updateConnectionState's post.
        SocketClient.setConnectListener { isConnect ->
            connected = isConnect
            updateConnectionState(isConnect)
        }
    }

    /**
     * Insertion order fixes the tab positions: 0 exhibition, 1 walk, 2 engine control, 3 get on, 4
     * get off. The cases in onTabSelected depend on this order.
     */
    private fun initFragments() {
        fragments.add(homeFragment)
        fragments.add(operateFragment)
        fragments.add(controller)
        fragments.add(liftFragment)
        fragments.add(runFragment)
        tabAdapter = TabPagerAdapter(
            supportFragmentManager,
            fragments,
            com.sanycrane.eyes.R.id.container,
            findViewById(R.id.radio_group),
            this
        )
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        dialog = CommonDialog(this, "")
        // Replaces each radio button's default indicator with a white color drawable.
        findViewById<RadioButton>(R.id.radio_button1).setButtonDrawable(com.sanycrane.eyes.R.color.white)
        findViewById<RadioButton>(R.id.radio_button2).setButtonDrawable(com.sanycrane.eyes.R.color.white)
        findViewById<RadioButton>(R.id.radio_button3).setButtonDrawable(com.sanycrane.eyes.R.color.white)
        findViewById<RadioButton>(R.id.radio_button4).setButtonDrawable(com.sanycrane.eyes.R.color.white)
        findViewById<RadioButton>(R.id.radio_button5).setButtonDrawable(com.sanycrane.eyes.R.color.white)
        findViewById<ImageView>(R.id.img_out).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_logout).setOnClickListener(this)
        findViewById<TextView>(R.id.tvWifi).setText("版本:${VersionUtil.getVersionName(this)}")
    }


    /**
     * Posts the change to the shared handler, so the banner and status text change on its looper.
     * A true value hides the wifi banner, shows a toast and green-style text, and starts polling.
     * A false value shows the banner and red text and does not stop polling itself; refreshTask
     * stops once SocketClient reports no connection.
     */
    private fun updateConnectionState(isConnect: Boolean) {
        handler.postDelayed(Runnable {
            Log.e("morgan", "isConnect: $isConnect")
            if (isConnect) { //已连接
                findViewById<ConstraintLayout>(R.id.constraintLayout_wifi).visibility = View.GONE
                Log.e("test", "已连接")
                runOnUiThread {
                    showToast("客户端连接")
                    findViewById<TextView>(R.id.tvConnect).setText("已连接")
                    findViewById<TextView>(R.id.tvConnect).setTextColor(
                        ContextCompat.getColor(
                            this@MainActivityCraneControl, com.sanycrane.eyes.R.color.status_3
                        )
                    )
                }
                // Status is read now and then every 500 ms while the client stays connected.
                refreshTask.run()
            } else { //未连接
                findViewById<ConstraintLayout>(R.id.constraintLayout_wifi).visibility = View.VISIBLE
                Log.e("test", "未连接")
                runOnUiThread {
                    findViewById<TextView>(R.id.tvConnect).setText("未连接")
                    findViewById<TextView>(R.id.tvConnect).setTextColor(
                        ContextCompat.getColor(
                            this@MainActivityCraneControl,
                            com.sanycrane.eyes.R.color.btnRed
                        )
                    )
                }
            }
        }, 0)
    }


    /**
     * Runs only on API 23 and above; older devices keep the theme's status bar.
     */
    private fun initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = getWindow()
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.setStatusBarColor(resources.getColor(com.sanycrane.eyes.R.color.CraneControlcolorPrimary))
        }
    }


    private fun showDisconnectDialog() {
        // 0..5 is inclusive, so six stop signals are sent before the dialog appears.
        for (i in 0..5) {
            CraneController.sendStopSignal()
        }
        dialog!!.setContentText("连接被断开!\r\n为确保安全请退出APP")
        dialog!!.setSureText("确定")
        // With cancel hidden and the dialog not cancelable, the only way out is the sure button,
        // which finishes the activity.
        dialog!!.setCancelHidden(true)
        dialog!!.setCancelable(false)
        dialog!!.setSureListener(View.OnClickListener {
            dialog!!.dismiss()
            finish()
        })
        // Skips showing on a destroyed activity, but the status text and socket closing below
        // still run.
        if (!isDestroyed) {
            dialog!!.show()
        }
        findViewById<TextView>(R.id.tvConnect).setText("未连接")
        findViewById<TextView>(R.id.tvConnect).setTextColor(
            ContextCompat.getColor(this, com.sanycrane.eyes.R.color.btnRed)
        )
        // Close failures are printed and ignored, so the method always completes.
        try {
            SocketClient.closeSocket()
            SocketClient.closeServerSocket()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshStatus() {
        // If any read throws, the fields after it keep their old text. The lock keeps the receive
        // thread from refilling the status between two reads.
        try { synchronized(SocketClient.hexBuffer) {
            findViewById<TextView>(R.id.tv_speed).text = CraneController.engineSpeed.toString()
            speed = CraneController.engineSpeed
            findViewById<TextView>(R.id.tv_pressure).text = CraneController.pressure.toString()
            findViewById<TextView>(R.id.tv_oil).text = CraneController.oilLevel.toString()
            (findViewById<TextView>(R.id.tv_x)).text = CraneController.tiltX.toString() + "°"
            (findViewById<TextView>(R.id.tv_y)).text = CraneController.tiltY.toString() + "°"
            (findViewById<TextView>(R.id.tv_zhubi)).text = CraneController.mainBoomAngle.toString() + "°"
            // engineStartedBit == 1 wins over engineStoppedBit. If neither bit is 1, the engine state keeps
            // its last value.
            val engineState: Int = CraneController.engineStartedBit
            // For example, started 1 and stopped 1 gives started. Started 0 and stopped 0 leaves
            // the fragment unchanged.
            if (engineState == 1) {
                statusController
                    .setEngineState(true)
            } else if (CraneController.engineStoppedBit == 1) {
                statusController
                    .setEngineState(false)
            }
            val leftButtonState: Int = CraneController.speedUpLockedBit
            val rightButtonState: Int = CraneController.speedDownLockedBit
            // The up-lock bit goes to channel 1 and the down-lock bit to channel 0, each locked
            // only when the bit equals 1.
            statusController
                .setSpeedLocked(1, leftButtonState == 1)
            statusController
                .setSpeedLocked(0, rightButtonState == 1)
        } } catch (e: Exception) {

        }
    }

    /**
     * Reschedules itself only while SocketClient reports a connection, so the loop stops on the
     * first tick after a disconnect. A later connect event starts it again, and onDestroy's
     * removeCallbacksAndMessages cancels a pending tick.
     */
    private val refreshTask: Runnable = object : Runnable {
        override fun run() {
            if (SocketClient.isConnected) {
                refreshStatus()
                handler.postDelayed(this, 500)
            }
        }
    }

    private val statusController: EngineControlFragment
        get() = controller

    /**
     * The title copies the label of the radio button at the selected position. Position 2, the
     * engine control tab, switches without asking for confirmation.
     */
    override fun onTabSelected(position: Int) {
        val buttonText: String =
            (findViewById<RadioGroup>(R.id.radio_group).getChildAt(position) as RadioButton).text.toString()
        findViewById<TextView>(R.id.tv_title).text = buttonText
        if (position == 2) {

        } else {
            when (position) {
                0 ->
                    dialog!!.setContentText("即将进入收展页面\r\n请确认是否进入")

                1 -> {
                    dialog!!.setContentText("即将进入行走页面\r\n请确认是否进入")
                }

                3 -> {
                    dialog!!.setContentText("即将进入上车页面\r\n请确认是否进入");
                }

                4 -> {
                    dialog!!.setContentText("即将进入下车页面\r\n请确认是否进入");
                }

            }
            // These settings apply to all confirmed tabs. Sure only dismisses, which keeps the tab
            // the adapter already selected.
            dialog!!.setSureText("确定")
            dialog!!.setCancelHidden(false)
            dialog!!.setCancelable(false)
            dialog!!.setCancelListener(View.OnClickListener {
                // switch back to the tab that was selected before
                (findViewById<RadioGroup>(R.id.radio_group)).getChildAt(tabAdapter!!.currentPosition).performClick()
                dialog!!.dismiss()
            })
            dialog!!.setSureListener(View.OnClickListener {
                dialog!!.dismiss()
            })
            dialog!!.show()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.getId()) {
            // finish still passes through onPause, so the stop signals and socket closing happen
            // on this path too.
            com.sanycrane.eyes.R.id.img_out -> finish()
            // 退出登录, as the mine page's exit entry: forgets the session and returns to login
            com.sanycrane.eyes.R.id.img_logout -> {
                ApiFactory.clearCookies()
                startActivity(Intent(this, LoginActivity::class.java).apply {
                    // NEW_TASK with CLEAR_TASK empties the task, so this activity is removed and
                    // the login screen becomes the root.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra(Community.IS_EXIT_OR_RE_LOGIN, true)
                })
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Any pause ends the session, including screen-off or another activity on top. On return,
        // only the forced exit dialog is available.
        showDisconnectDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        connected = false
        // Only IOException is caught here; any other exception from disconnect propagates out of
        // onDestroy.
        try {
            SocketClient.disconnect()

        } catch (e: IOException) {
            e.printStackTrace()
        }
        dialog!!.dismiss()
        // A null token removes every runnable and message on the shared handler, including a
        // pending refresh tick or resumeSending post.
        handler.removeCallbacksAndMessages(null)

    }

    override fun onResume() {
        super.onResume()
        // Sending resumes one second after the screen becomes active again, unless onDestroy
        // clears the post first.
        handler.postDelayed(Runnable { CraneController.resumeSending() }, 1000)
    }

    companion object {
        private var connected: Boolean = false
        /**
         * The no-argument constructor binds to the Looper of the thread that first initializes the
         * companion, and every post in this class runs there.
         */
        private val handler = Handler()

        /**
         * Reflects the last connect event and is reset to false in onDestroy.
         */
        public val isConnected: Boolean
            get() = connected

        // 此界面没有维护模式
        fun isMaintain(): Boolean = false
    }
}
