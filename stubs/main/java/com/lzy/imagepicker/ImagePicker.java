/*
 * Stand-in for ImagePicker (com.lzy.imagepicker), which no registry serves: the settings that
 * {@link com.lzy.imagepicker.ui.ImageGridActivity} reads when it opens. Written from the project's calls.
 */
package com.lzy.imagepicker;

public class ImagePicker {
    private static final ImagePicker INSTANCE = new ImagePicker();

    private int selectLimit = 9;
    private boolean multiMode = true;
    private boolean showCamera = true;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /** How many images one pick may return. */
    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    /** Several images (true) or the first one tapped (false). */
    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    /** Cropping is not offered by this stand-in; the project turns it off. */
    public void setCrop(boolean crop) {
    }

    /** Whether the grid starts with a cell that takes a photo. */
    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public boolean isShowCamera() {
        return showCamera;
    }
}
