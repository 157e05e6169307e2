/*
 * Stand-in for ImagePicker's ImagePreviewDelActivity (com.lzy.imagepicker), which no registry serves:
 * shows the images of the extra "extra_image_items" (file paths or URLs) full screen, one a page,
 * starting at "selected_image_position". The project opens it with the delete button hidden
 * ("extra_preview_hide_del"), so the stand-in has none.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class ImagePreviewDelActivity extends Activity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<ImageItem> items = (ArrayList<ImageItem>) getIntent().getSerializableExtra("extra_image_items");
        final ArrayList<ImageItem> images = items != null ? items : new ArrayList<>();
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(ImagePreviewDelActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap closes the preview.
                image.setOnClickListener(v -> finish());
                Glide.with(ImagePreviewDelActivity.this).load(images.get(position).path).into(image);
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra("selected_image_position", 0));
        setContentView(pager);
    }
}
