/*
 * Supplies banner pages from a list of image strings. Each time the banner binds a page, its
 * string goes to Glide, which loads it into that page's image view.
 */
package adapter;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/** Banner pages of images (URLs or paths), loaded with Glide. */
public class ImageBannerAdapter extends BannerImageAdapter<String> {
    public ImageBannerAdapter(List<String> urls) {
        super(urls);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        Glide.with(holder.imageView).load(url).into(holder.imageView);
    }
}
