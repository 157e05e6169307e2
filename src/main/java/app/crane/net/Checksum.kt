/*
 * Sums up to the first twelve bytes as unsigned values and returns the low eight bits, so a sum of
 * 300 gives 44.
 */
package app.crane.net

object Checksum {

    //校验位之前的字节数：帧头、控制位、速度、帧尾 buffer[0..11]
    private const val CHECKED_LENGTH = 12

    //buffer[0..11] 逐字节（无符号）累加，取低 8 位
    fun calculate(buffer: ByteArray): Byte {
        var sum = 0
        for (i in 0 until minOf(CHECKED_LENGTH, buffer.size)) {
            sum += buffer[i].toInt() and 0xFF
        }
        return sum.toByte()
    }
}
