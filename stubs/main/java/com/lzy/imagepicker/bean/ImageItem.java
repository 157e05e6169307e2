/*
 * Stand-in for ImagePicker's ImageItem (com.lzy.imagepicker), which no registry serves: one image, by
 * the path of its file (or its URL, for images shown from the server).
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
