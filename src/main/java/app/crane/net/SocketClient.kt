/*
 * Acts as a TCP server that waits for one crane controller connection, writes outgoing frames to
 * it and keeps the most recent incoming chunk as hex strings. startServer launches a ReceiveThread
 * that opens the listening socket, accepts a client, reports the connection and reads until the
 * stream ends or fails. It then reports disconnection and closes both sockets. Once scheduleStart
 * is called, StartTask calls startServer every 500 ms, and startServer returns early while a
 * server socket exists, so listening resumes after closeAll clears it. disconnect closes both
 * sockets and clears the queued tasks of this object's handler and CraneController's.
 */
package app.crane.net

import android.annotation.SuppressLint
import android.os.Handler
import android.util.Log
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket

object SocketClient {

    private var serverSocket: ServerSocket? = null
    private var socket: Socket? = null

    var isConnected = false

    //等待吊车控制器连接的端口
    var port = 30000

    /**
     * Invoked on the receive thread, not the main thread: with true after accept and with false
     * when reading ends or fails.
     */
    private var connectListener: ((Boolean) -> Unit)? = null

    fun setConnectListener(connectListener: (Boolean) -> Unit) {
        this.connectListener = connectListener
    }

    fun closeServerSocket() {
        serverSocket?.close()
    }

    fun closeSocket() {
        socket?.close()
    }

    /**
     * Each close is wrapped separately, so a failure closing the client socket still lets the
     * server socket close. Both fields end up null, which lets startServer open a new server on
     * its next tick.
     */
    fun closeAll() {
        try {
            socket?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            serverSocket?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        socket = null
        serverSocket = null
    }

    /**
     * Does nothing when there is no socket or it is not connected, so frames produced before a
     * client connects are dropped. The copy detaches the bytes from CraneController's buffer,
     * which keeps being edited, and each frame is written on its own new thread.
     */
    fun sendBytes(bytes: ByteArray) {
        socket?.let {
            if (it.isConnected) {
                SendThread(bytes.copyOf()).start()
            }
        }
    }

    private class SendThread(val bytes: ByteArray) : Thread() {
        override fun run() {
            try {
                // Write errors are printed and the frame is discarded; connection state is left to
                // the receive thread.
                socket!!.getOutputStream().write(bytes)
                socket!!.getOutputStream().flush()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    val hexBuffer = mutableListOf<String>()

    // Waits for one client on port (30000) and converts each received chunk to two-digit hex strings;
    // hexBuffer holds the latest chunk until the next one arrives. It is refilled under its own lock,
    // so a reader that holds the lock sees one whole chunk.
    private class ReceiveThread : Thread() {
        override fun run() {
            try {
                serverSocket = ServerSocket(port)
                Log.i("tcp", "服务器等待连接中")
                // accept blocks until a client connects. Closing the server socket from disconnect
                // or closeAll makes it throw, which lands in the catch below.
                socket = serverSocket!!.accept()
                isConnected = true
                connectListener?.invoke(isConnected)
                val ins = socket!!.getInputStream()
                val buffer = ByteArray(1024)
                while (ins.read(buffer).also { readCount = it } != -1) {
                    if (readCount > 0) synchronized(hexBuffer) {
                        hexBuffer.clear()
                        for (i in 0 until readCount) {
                            Log.e("xk","buffer${buffer[i]}")
                            // Turns each signed byte into two lowercase hex digits: -69 becomes
                            // 187, "bb"; 5 becomes "05"; 65 becomes "41".
                            if (buffer[i] < 0){
                                hexBuffer.add( Integer.toHexString( buffer[i] + 256));

                            }else if(buffer[i] < 16){
                                hexBuffer.add("0"+Integer.toHexString(buffer[i].toInt()))
                            }else{
                                hexBuffer.add(Integer.toHexString(buffer[i].toInt()))
                            }
                        }
                    }
                }
                // A read result of -1 means the client closed the stream. The thread reports the
                // loss and closes both sockets so the StartTask loop can listen again.
                readCount = 0
                isConnected = false
                connectListener?.invoke(isConnected)
                closeAll()
            } catch (ignored: Exception) {
                ignored.printStackTrace()
                isConnected = false
                connectListener?.invoke(isConnected)
                closeAll()
            }
        }
    }

    var readCount = 0


    private val handler: Handler = Handler()

    private object StartTask : Runnable {
        override fun run() {
            startServer()
            scheduleStart()
            Log.e("TAG", "startService: ")
        }
    }


    @SuppressLint("SetTextI18n")
    fun startServer() {
        // The null check keeps a second ReceiveThread from starting while a server socket is open.
        if (serverSocket != null) return

        ReceiveThread().start()
    }

    fun scheduleStart() {
        handler.postDelayed(StartTask, 500)
    }

    /**
     * Closes the sockets the same way as closeAll and also removes every pending task on this
     * handler and on CraneController's, which stops both the restart loop and the 500 ms send
     * loop.
     */
    fun disconnect() {
        try {
            socket?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            serverSocket?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        socket = null
        serverSocket = null
        handler.removeCallbacksAndMessages(null)
        CraneController.handler.removeCallbacksAndMessages(null)
    }



}
