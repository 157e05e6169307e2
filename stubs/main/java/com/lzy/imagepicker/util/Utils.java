/*
 * Part of the stand-in for ImagePicker (com.lzy.imagepicker), which no registry serves.
 */
package com.lzy.imagepicker.util;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class Utils {

    /** The paths as images, in order: the list that ImagePreviewDelActivity takes as "extra_image_items". */
    public static ArrayList<ImageItem> toImageItems(List<String> paths) {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String path : paths) {
            ImageItem item = new ImageItem();
            item.path = path;
            items.add(item);
        }
        return items;
    }
}
