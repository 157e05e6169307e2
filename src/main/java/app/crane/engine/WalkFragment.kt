/*
 * Drives the left and right track speeds from two vertical seek bars. Each progress change is
 * inverted to 255 minus progress, shown in that side's label, narrowed to a byte and written into
 * CraneController's shared outgoing frame. The same change enlarges that side's up or down arrow
 * according to which side of 127 the raw progress lies. Sending is not started here; the fragment
 * only edits the frame. On resume both speeds go back to 127, and on pause the whole control state
 * is reset, so values from an earlier visit do not carry over.
 */
package app.crane.engine

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.crane.net.CraneController
import com.evreza.cranecontrol.widget.VerticalSeekBar
import com.jalronor.zuqi.ui.crane_control.fragment.BaseFragment
import com.sanycrane.eyes.R

class WalkFragment : BaseFragment(), SeekBar.OnSeekBarChangeListener {

    /**
     * Picks one of four arrow drawables: up chooses the up or down image, and big chooses the
     * enlarged variant. The drawable is loaded through requireContext, so this must run while the
     * fragment is attached.
     */
    private fun setArrowIcon(up: Boolean, icon: ImageView, big: Boolean) {
        if (up) {
            val id = if (big) R.mipmap.ic_walk_up_big else R.mipmap.ic_walk_up
            icon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    id
                )
            )
        } else {
            val id = if (big) R.mipmap.ic_walk_down_big else R.mipmap.ic_walk_down
            icon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    id
                )
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_walk

    private val handler: Handler = Handler()

    /**
     * Both bars share this fragment as listener; onProgressChanged tells them apart by comparing
     * against the left bar.
     */
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<VerticalSeekBar>(R.id.seekBar_left)
            .setOnSeekBarChangeListener(this)
        requireView().findViewById<VerticalSeekBar>(R.id.seekBar_right)
            .setOnSeekBarChangeListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Leaving the screen resets the frame: speeds go back to 127, bytes 3–5 are cleared, and byte
     * 2 is cleared except the bit that reset sets again. A periodic send loop that is already
     * running keeps going and carries these reset values.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
        CraneController.reset()
    }


    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    @SuppressLint("SetTextI18n")
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, isUser: Boolean) {
        // Inverts the bar so that higher progress gives a lower value. Progress 200 gives 55 (byte
        // 55); progress 50 gives 205, which wraps to byte -51 because toByte keeps only the low
        // eight bits.
        val num = (255 - progress).toByte()
        Log.e("xk", "byte数值为==$num")
        seekBar!!.progress = progress
        // Identity comparison with a fresh lookup of the left bar; any other bar is handled as the
        // right one.
        if (seekBar == requireView().findViewById<VerticalSeekBar>(R.id.seekBar_left)) {
            requireView().findViewById<TextView>(R.id.tv_left_number)
                .setText("数值：${255 - progress}")
            CraneController.setLeftValue(num)
            // The arrows follow raw progress, not the inverted value. Above 127 the up arrow is
            // enlarged, below 127 the down arrow is enlarged, and at exactly 127 both are small.
            // Every branch sets both arrows, so an earlier enlargement is always undone.
            when {
                progress > 127 -> {
                    setArrowIcon(
                        true,
                        requireView().findViewById<ImageView>(R.id.left_up),
                        true
                    )
                    setArrowIcon(
                        false, requireView().findViewById(R.id.left_down),
                        false
                    )
                }
                progress < 127 -> {
                    setArrowIcon(
                        true,
                        requireView().findViewById<ImageView>(R.id.left_up),
                        false
                    )
                    setArrowIcon(
                        false, requireView().findViewById(R.id.left_down),
                        true
                    )
                }
                else -> {
                    setArrowIcon(
                        true,
                        requireView().findViewById<ImageView>(R.id.left_up),
                        false
                    )
                    setArrowIcon(
                        false, requireView().findViewById(R.id.left_down),
                        false
                    )
                }
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_right_number)
                .setText("数值：${255 - progress}")
            CraneController.setRightValue(num)
            // Same three-way arrow choice as the left side, applied to the right arrows.
            when {
                progress > 127 -> {
                    setArrowIcon(
                        true,
                        requireView().findViewById<ImageView>(R.id.right_up),
                        true
                    )
                    setArrowIcon(
                        false, requireView().findViewById(R.id.right_down),
                        false
                    )
                }
                progress < 127 -> {
                    setArrowIcon(
                        true,
                        requireView().findViewById<ImageView>(R.id.right_up),
                        false
                    )
                    setArrowIcon(
                        false, requireView().findViewById(R.id.right_down),
                        true
                    )
                }
                else -> {
                    setArrowIcon(
                        true,
                        requireView().findViewById<ImageView>(R.id.right_up),
                        false
                    )
                    setArrowIcon(
                        false, requireView().findViewById(R.id.right_down),
                        false
                    )
                }
            }
        }
    }

    /**
     * Only the two speed bytes return to 127 here; the flag bytes keep whatever pause or other
     * setters left in them.
     */
    override fun onResume() {
        super.onResume()
        CraneController.resetSpeedValues()
    }

}
