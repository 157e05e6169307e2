/*
 * Stand-in for ImagePicker's ImageGridActivity (com.lzy.imagepicker), which no registry serves: a grid
 * of the image files in the device's shared DCIM and Pictures folders, newest first, with a camera
 * cell first when {@link ImagePicker#setShowCamera(boolean)} is on. Tapping selects (up to the select
 * limit); the button hands the chosen ones back as the ArrayList&lt;ImageItem&gt; extra "extra_result_items".
 */
package com.lzy.imagepicker.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

public class ImageGridActivity extends Activity {
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final int REQUEST_PERMISSION_STORAGE = 1;
    private static final int REQUEST_PERMISSION_CAMERA = 2;
    private static final int REQUEST_CAMERA = 3;

    private final ImagePicker picker = ImagePicker.getInstance();
    /**
     * The selection is kept by this activity and starts empty each time the grid opens, whereas
     * the library keeps it in the ImagePicker singleton (getSelectedImages).
     */
    private final ArrayList<ImageItem> images = new ArrayList<>();
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private BaseAdapter adapter;
    private Button doneButton;
    private Uri photoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        doneButton = new Button(this);
        doneButton.setOnClickListener(v -> finishWith(selected));
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.END);
        bar.addView(doneButton);
        root.addView(bar);
        final int columns = 4;
        GridView grid = new GridView(this);
        grid.setNumColumns(columns);
        adapter = new GridAdapter(getResources().getDisplayMetrics().widthPixels / columns);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onCellClick(position));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateDoneButton();

        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            requestPermissions(new String[]{permission}, REQUEST_PERMISSION_STORAGE);
        }
    }

    /** The image files of the phone's shared camera and picture folders, newest first. */
    private void loadImages() {
        images.clear();
        ArrayList<File> files = new ArrayList<>();
        // Images are found by walking the DCIM and Pictures folders on disk, not by querying
        // MediaStore as the library does. Images stored elsewhere in shared storage therefore
        // never appear, and there is no folder list to switch between.
        collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
        collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            ImageItem item = new ImageItem();
            item.path = file.getPath();
            images.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    private static void collectImages(File folder, ArrayList<File> into) {
        File[] files = folder.listFiles();
        for (File file : files != null ? files : new File[0]) {
            if (file.isDirectory()) {
                collectImages(file, into);
            } else if (String.valueOf(URLConnection.guessContentTypeFromName(file.getName())).startsWith("image/")) {
                into.add(file);
            }
        }
    }

    private int cameraCells() {
        return picker.isShowCamera() ? 1 : 0;
    }

    private void onCellClick(int position) {
        if (position < cameraCells()) {
            if (picker.isMultiMode() && selected.size() >= picker.getSelectLimit()) {
                return;
            }
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
            }
            return;
        }
        ImageItem item = images.get(position - cameraCells());
        if (!picker.isMultiMode()) {
            ArrayList<ImageItem> one = new ArrayList<>();
            one.add(item);
            finishWith(one);
            return;
        }
        // In multi mode a tap on an image adds or removes it here. The library instead opens its
        // preview on a tap and selects through each cell's check box.
        if (!selected.remove(item) && selected.size() < picker.getSelectLimit()) {
            selected.add(item);
        }
        updateDoneButton();
        adapter.notifyDataSetChanged();
    }

    private void updateDoneButton() {
        doneButton.setText(getString(android.R.string.ok) + " (" + selected.size() + "/" + picker.getSelectLimit() + ")");
    }

    /** The camera writes into a new MediaStore entry; its file becomes the picked image. */
    private void takePhoto() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || photoUri == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            getContentResolver().delete(photoUri, null, null);
            return;
        }
        try (Cursor cursor = getContentResolver().query(photoUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                ImageItem photo = new ImageItem();
                photo.path = cursor.getString(0);
                ArrayList<ImageItem> result = new ArrayList<>(selected);
                result.add(photo);
                finishWith(result);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (granted && requestCode == REQUEST_PERMISSION_STORAGE) {
            loadImages();
        } else if (granted && requestCode == REQUEST_PERMISSION_CAMERA) {
            takePhoto();
        }
    }

    private void finishWith(ArrayList<ImageItem> items) {
        // The result code here is RESULT_OK, while the library's grid answers with
        // ImagePicker.RESULT_CODE_ITEMS (1004) under the same extra.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_ITEMS, items));
        finish();
    }

    private class GridAdapter extends BaseAdapter {
        private final int size;

        GridAdapter(int size) {
            this.size = size;
        }

        @Override
        public int getCount() {
            return cameraCells() + images.size();
        }

        @Override
        public Object getItem(int position) {
            return position < cameraCells() ? null : images.get(position - cameraCells());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            ImageView image;
            if (cell == null) {
                cell = new FrameLayout(ImageGridActivity.this);
                cell.setLayoutParams(new GridView.LayoutParams(size, size));
                image = new ImageView(ImageGridActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                image = (ImageView) cell.getChildAt(0);
            }
            Object item = getItem(position);
            if (item == null) {
                Glide.with(ImageGridActivity.this).clear(image);
                image.setScaleType(ImageView.ScaleType.CENTER);
                image.setImageResource(android.R.drawable.ic_menu_camera);
                image.setContentDescription(null);
                cell.setForeground(null);
            } else {
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(ImageGridActivity.this).load(((ImageItem) item).path).into(image);
                image.setContentDescription(new File(((ImageItem) item).path).getName());
                // A chosen image is tinted.
                cell.setForeground(selected.contains(item) ? new ColorDrawable(Color.argb(110, 69, 116, 250)) : null);
            }
            return cell;
        }
    }
}
