/*
 * Camera preview callback that forwards one frame per arming. setHandler sets a target Handler and
 * message code, and the next frame is sent there with the camera resolution as arg1 and arg2 and
 * the raw bytes as obj. The handler is cleared after each send, so another frame is delivered only
 * after setHandler is called again.
 */
package com.king.zxing.preview;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import com.king.zxing.log.ZXingLog;

final class PreviewFrameHandler implements Camera.PreviewCallback {

    private final CameraConfigManager configManager;
    private Handler handler;
    private int messageWhat;

    PreviewFrameHandler(CameraConfigManager configManager) {
        this.configManager = configManager;
    }

    void setHandler(Handler previewHandler, int previewWhat) {
        handler = previewHandler;
        messageWhat = previewWhat;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point point = configManager.getCameraResolution();
        Handler thePreviewHandler = handler;
        // If the resolution or the handler is missing, the frame is dropped and only a debug line
        // is logged.
        if (point != null && thePreviewHandler != null) {
            Message message = thePreviewHandler.obtainMessage(messageWhat, point.x, point.y, data);
            message.sendToTarget();
            handler = null;
        } else {
            ZXingLog.debug("Got preview callback, but no handler or resolution available");
        }
    }

}
