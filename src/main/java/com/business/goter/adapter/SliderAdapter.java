/*
 * Feeds a ViewPager with one banner page per model. Each page is a center-cropped ImageView that
 * Picasso fills from the model's image URL. instantiateItem adds the view to the container and
 * destroyItem removes it. The page view itself is the key object, which isViewFromObject compares
 * by identity.
 */
package com.business.goter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.business.goter.model.SliderModels;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * One page per banner, each an image loaded from its URL.
 */
public class SliderAdapter extends PagerAdapter {
    private List<SliderModels> sliderModels;
    private Context context;

    public SliderAdapter(List<SliderModels> sliderModels, Context context) {
        this.sliderModels = sliderModels;
        this.context = context;
    }

    @Override
    public int getCount() {
        return sliderModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity is enough here because instantiateItem returns the same view it adds to the
        // container.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Picasso loads the image in the background, so the view is added at once and the picture
        // appears when it arrives.
        Picasso.get().load(sliderModels.get(position).getImage_url()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView in instantiateItem; without this, pages the pager drops would stay in
        // the container.
        container.removeView((View) object);
    }
}
