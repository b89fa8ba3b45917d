/*
 * Supplies ViewPager pages from a list of image file paths. Each page inflates carosel_item and
 * decodes one file into its ImageView, and the inflated view itself is returned as the page key.
 * Decoding runs twice: the first pass reads only the image bounds to pick a sample size, and the
 * second decodes a reduced bitmap.
 */
package com.alderen.shoutout.adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;

import java.util.List;

/**
 * Pages of AboutUtil's image slider: one carosel_item per local image file, decoded to fit the
 * device's width.
 */
public class ViewPageAdapter extends PagerAdapter {

    private final MyApp myApp;
    private final List<String> imagePaths;
    private final int deviceHeight;
    private final int deviceWidth;

    public ViewPageAdapter(MyApp myApp, List<String> imagePaths, int deviceHeight, int deviceWidth) {
        this.myApp = myApp;
        this.imagePaths = imagePaths;
        this.deviceHeight = deviceHeight;
        this.deviceWidth = deviceWidth;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated page itself, so identity is the right match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(myApp).inflate(R.layout.carosel_item, container, false);
        ImageView imageView = (ImageView) page.findViewById(R.id.img_pager_item);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag set, decodeFile allocates no pixels and only fills outWidth and
        // outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePaths.get(position), options);
        // Takes the smaller of the width and height ratios, at least 1. For a 4320x7680 file on a
        // 1080x1920 device: 4320/1080 = 4 and 7680/1920 = 4, so the sample size is 4. For
        // 4000x3000 on the same device: 3 and 1, so 1. An unreadable file reports a negative size,
        // which also clamps to 1.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth / Math.max(1, deviceWidth), options.outHeight / Math.max(1, deviceHeight)));
        options.inJustDecodeBounds = false;
        imageView.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(position), options));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view added in instantiateItem, so the cast always holds.
        container.removeView((View) object);
    }
}
