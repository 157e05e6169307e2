package app.crane.net

object BitUtil {

    //置位或清零 value 的第 position 位（从 1 开始，1 为最低位，8 为最高位）
    fun setBit(value: Byte, position: Int, bit: Boolean): Byte {
        val mask = 1 shl (position - 1)
        return if (bit) (value.toInt() or mask).toByte() else (value.toInt() and mask.inv()).toByte()
    }

    //读取 value 的第 position 位（从 0 开始），返回 0 或 1
    fun getBit(value: Int, position: Int): Int = (value shr position) and 1
}
