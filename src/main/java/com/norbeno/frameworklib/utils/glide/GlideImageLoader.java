/*
 * Banner adapter for image URLs. It loads each page into the holder's image view with Glide and
 * shows the given placeholder drawable while the image loads.
 */
package com.norbeno.frameworklib.utils.glide;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

/** Banner pages loaded with Glide; a placeholder drawable id of 0 means none. */
public class GlideImageLoader extends BannerImageAdapter<String> {
    private final int placeholder;

    public GlideImageLoader(int placeholder) {
        // The adapter starts with an empty list.
        super(new ArrayList<>());
        this.placeholder = placeholder;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        // The request is tied to the holder's image view.
        Glide.with(holder.imageView).load(url).placeholder(placeholder).into(holder.imageView);
    }
}
