/*
 * Keeps one 15-byte control frame that screens edit through setters and that is sent as a whole,
 * and decodes the latest chunk received by SocketClient. Setters write into the shared buffer.
 * sendPacket stamps the fixed header and trailer bytes and the checksum, then hands the buffer to
 * SocketClient, which copies it before writing. scheduleSend starts a self-repeating task that
 * sends every 500 ms, so one call keeps frames flowing until the task's callbacks are removed. The
 * getters parse hex strings straight from SocketClient.hexBuffer on each access.
 */
package app.crane.net

import android.os.Handler
import android.util.Log
import java.math.BigDecimal

object CraneController {

    /**
     * sendPacket stamps bytes 0–1 and 8–11 and puts the checksum at 12. Bytes 2–5 hold flags and
     * 6–7 hold the left and right speeds. Bytes 13 and 14 are never written by this code.
     */
    private val buffer = ByteArray(15)
    /**
     * This is the same list object as SocketClient.hexBuffer, so the getters read whatever chunk
     * was received most recently.
     */
    private val receivedHex = SocketClient.hexBuffer

    /**
     * Created with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that first initializes this object, and SendTask runs on that thread.
     */
    val handler: Handler = Handler()

    //首帧之前即为复位状态（速度 127 为停止）
    init {
        reset()
    }

    private object SendTask : Runnable {
        /**
         * Sends first and then posts itself again, forming a 500 ms loop. Posting it twice would
         * run two interleaved loops, which is why resumeSending removes it before rescheduling.
         */
        override fun run() {
            sendPacket()
            scheduleSend()
            Log.e("TAG", "send: ")
        }
    }

    fun scheduleSend() {
        handler.postDelayed(SendTask, 500)
    }

    fun sendPacket() {
        //控制数据帧开头，无需理会
        buffer[0] = 0xBB.toByte()
        buffer[1] = 0x81.toByte()
        // Bit 1 of byte 2 is forced on in every frame; there is no setter for it.
        buffer[2] = BitUtil.setBit(buffer[2], 1, true)

        //控制数据帧结尾，无需理会
        buffer[8] = 0xEE.toByte()
        buffer[9] = 0x66.toByte()
        buffer[10] = 0xE6.toByte()
        buffer[11] = 0x6E.toByte()
        // The checksum is computed last, from a buffer that already holds the header and trailer,
        // and is stored at index 12 of that same buffer.
        buffer[12] = Checksum.calculate(buffer)
        SocketClient.sendBytes(buffer)
    }

    /**
     * Zeroes flag bytes 2–5, sets byte 2's bit 1 again and parks both speeds at 127. It neither
     * sends nor stops the loop, so the next scheduled frame carries these values.
     */
    fun reset() {
        //buffer[]需要置零的数据
        buffer[2] = 0
        buffer[2] = BitUtil.setBit(buffer[2], 1, true)
        buffer[3] = 0
        buffer[4] = 0
        buffer[5] = 0
        buffer[6] = 127
        buffer[7] = 127
    }

    //停止周期发送，并发出一帧复位后的停止数据
    fun sendStopSignal() {
        // Cancels the loop first, then sends one reset frame immediately instead of waiting for
        // the next 500 ms tick.
        handler.removeCallbacks(SendTask)
        reset()
        sendPacket()
    }

    //恢复每 500 ms 一帧的周期发送
    fun resumeSending() {
        handler.removeCallbacks(SendTask)
        scheduleSend()
    }

    fun resetSpeedValues() {
        buffer[6] = 127
        buffer[7] = 127
    }

    //左履带行驶速度
    fun setLeftValue(value: Byte) {
        // Takes the caller's raw byte; WalkFragment passes 255 minus bar progress narrowed to a
        // byte.
        buffer[6] = value
    }

    //右履带行驶速度
    fun setRightValue(value: Byte) {
        buffer[7] = value
    }

    /**
     * Each bit setter rewrites one flag byte through BitUtil.setBit; nothing is sent until the
     * next frame goes out.
     */
    fun setByte2Bit2(value: Boolean) {
        buffer[2] = BitUtil.setBit(buffer[2], 2, value)
    }
    fun setByte2Bit3(value: Boolean) {
        buffer[2] = BitUtil.setBit(buffer[2], 3, value)
    }
    fun setByte2Bit4(value: Boolean) {
        buffer[2] = BitUtil.setBit(buffer[2], 4, value)
    }
    fun setByte2Bit5(value: Boolean) {
        buffer[2] = BitUtil.setBit(buffer[2], 5, value)
    }
    fun setByte2Bit6(value: Boolean) {
        buffer[2] = BitUtil.setBit(buffer[2], 6, value)
    }
    fun setByte2Bit7(value: Boolean) {
        buffer[2] = BitUtil.setBit(buffer[2], 7, value)
    }
    fun setByte2Bit8(value: Boolean) {
        buffer[2] = BitUtil.setBit(buffer[2], 8, value)
    }
    fun setByte3Bit1(value: Boolean) {
        buffer[3] = BitUtil.setBit(buffer[3], 1, value)
    }
    fun setByte3Bit2(value: Boolean) {
        buffer[3] = BitUtil.setBit(buffer[3], 2, value)
    }
    fun setByte3Bit3(value: Boolean) {
        buffer[3] = BitUtil.setBit(buffer[3], 3, value)
    }
    fun setByte3Bit4(value: Boolean) {
        buffer[3] = BitUtil.setBit(buffer[3], 4, value)
    }
    fun setByte3Bit5(value: Boolean) {
        buffer[3] = BitUtil.setBit(buffer[3], 5, value)
    }
    fun setByte3Bit6(value: Boolean) {
        buffer[3] = BitUtil.setBit(buffer[3], 6, value)
    }
    fun setByte3Bit7(value: Boolean) {
        buffer[3] = BitUtil.setBit(buffer[3], 7, value)
    }
    fun setByte3Bit8(value: Boolean) {
        buffer[3] = BitUtil.setBit(buffer[3], 8, value)
    }
    fun setByte4Bit1(value: Boolean) {
        buffer[4] = BitUtil.setBit(buffer[4], 1, value)
    }
    fun setByte4Bit2(value: Boolean) {
        buffer[4] = BitUtil.setBit(buffer[4], 2, value)
    }
    fun setByte4Bit3(value: Boolean) {
        buffer[4] = BitUtil.setBit(buffer[4], 3, value)
    }
    fun setByte4Bit4(value: Boolean) {
        buffer[4] = BitUtil.setBit(buffer[4], 4, value)
    }
    fun setByte4Bit5(value: Boolean) {
        buffer[4] = BitUtil.setBit(buffer[4], 5, value)
    }
    fun setByte4Bit6(value: Boolean) {
        buffer[4] = BitUtil.setBit(buffer[4], 6, value)
    }
    fun setByte4Bit7(value: Boolean) {
        buffer[4] = BitUtil.setBit(buffer[4], 7, value)
    }
    fun setByte4Bit8(value: Boolean) {
        buffer[4] = BitUtil.setBit(buffer[4], 8, value)
    }
    fun setByte5Bit1(value: Boolean) {
        buffer[5] = BitUtil.setBit(buffer[5], 1, value)
    }
    fun setByte5Bit2(value: Boolean) {
        buffer[5] = BitUtil.setBit(buffer[5], 2, value)
    }
    fun setByte5Bit3(value: Boolean) {
        buffer[5] = BitUtil.setBit(buffer[5], 3, value)
    }
    fun setByte5Bit4(value: Boolean) {
        buffer[5] = BitUtil.setBit(buffer[5], 4, value)
    }
    fun setByte5Bit5(value: Boolean) {
        buffer[5] = BitUtil.setBit(buffer[5], 5, value)
    }
    fun setByte5Bit6(value: Boolean) {
        buffer[5] = BitUtil.setBit(buffer[5], 6, value)
    }
    fun setByte5Bit7(value: Boolean) {
        buffer[5] = BitUtil.setBit(buffer[5], 7, value)
    }
    fun setByte5Bit8(value: Boolean) {
        buffer[5] = BitUtil.setBit(buffer[5], 8, value)
    }



    // get
    val engineSpeed get() = Integer.parseInt(receivedHex[2] + receivedHex[3],16)
    /**
     * Every getter reparses the current chunk on each access. Entries are always two hex digits,
     * so joining two entries, as engineSpeed does, yields a big-endian 16-bit value: "01" + "f4"
     * gives 500. An index beyond the chunk's size throws IndexOutOfBoundsException, and so does
     * any read before the first chunk arrives.
     */
    val pressure get() = Integer.parseInt(receivedHex[4],16)
    val oilLevel get() = Integer.parseInt(receivedHex[5],16)
    /**
     * Subtracts an offset and scales to tenths: 0x6e (110) gives (110 - 100) * 0.1 = 1.0, and 0x5a
     * (90) gives -1.0. The product is a double, so setScale with half-up rounding trims it to one
     * decimal.
     */
    val tiltX get() = (BigDecimal((Integer.parseInt(receivedHex[6],16) - 100)*0.1)).setScale(1,BigDecimal.ROUND_HALF_UP)
    val tiltY get() = (BigDecimal((Integer.parseInt(receivedHex[7],16) - 100)*0.1)).setScale(1,BigDecimal.ROUND_HALF_UP)
    /**
     * Takes a two-entry raw value minus 300, in tenths: "02" + "58" is 600, which gives 30.0.
     */
    val mainBoomAngle get() = (BigDecimal((Integer.parseInt(receivedHex[8] + receivedHex[9],16) - 300) * 0.1)).setScale(1,BigDecimal.ROUND_HALF_UP)
    //获取状态位 0-3
    val engineStartedBit get() = BitUtil.getBit(Integer.parseInt(receivedHex[10],16),0)
    /**
     * Reads bits 0 to 3 of entry 10 with BitUtil.getBit on the parsed integer; a missing entry
     * throws as with the other getters.
     */
    val engineStoppedBit get() = BitUtil.getBit(Integer.parseInt(receivedHex[10],16),1)
    val speedUpLockedBit get() = BitUtil.getBit(Integer.parseInt(receivedHex[10],16),2)
    val speedDownLockedBit get() = BitUtil.getBit(Integer.parseInt(receivedHex[10],16),3)


}
