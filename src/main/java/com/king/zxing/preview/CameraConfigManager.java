package com.king.zxing.preview;

import android.graphics.Point;

/**
 * Holds the preview resolution that the camera was configured with, for the preview callback.
 */
final class CameraConfigManager {

    private final Point cameraResolution;

    CameraConfigManager(Point cameraResolution) {
        this.cameraResolution = cameraResolution;
    }

    Point getCameraResolution() {
        return cameraResolution;
    }
}
