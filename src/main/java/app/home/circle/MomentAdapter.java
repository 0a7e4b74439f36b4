/*
 * Binds moment records to item_moment rows. Each row gets an alternating background, the author's
 * avatar and nick, a shortened creation date, the image from the CDN, face-score text built from
 * the stored JSON, and a rank line. A delete icon is shown only when a listener was given, and
 * tapping it passes the row's moment to that listener. removeItem drops a moment from the data and
 * notifies the adapter of its position.
 */
package app.home.circle;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.bmob.moment.MomentInfo;
import com.drameria.yee.home.ui.face.score.baidu.bean.BaiduInfo;

import app.config2.AppConfig;

import app.face.text.FaceScoreFormatter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import utils.JsonUtils;

import share.ShareConfig;

import image.ImageLoader;

import adapter.HairListAdapter;

import resource.ColorIds;
import resource.DrawableIds;
import resource.LayoutIds;
import resource.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class MomentAdapter extends HairListAdapter<MomentInfo, BaseViewHolder> {
    public OnMomentClickListener listener;

    public MomentAdapter(OnMomentClickListener listener) {
        super(LayoutIds.item_moment, null, 2, null);
        this.listener = listener;
    }

    /**
     * Bit 1 of mask means the listener was omitted. For example, mask 1 builds an adapter with a
     * null listener, and its rows hide the delete icon.
     */
    public MomentAdapter(OnMomentClickListener onMomentClickListener, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : onMomentClickListener);
    }

    public static final void onDeleteClick(MomentAdapter adapter, MomentInfo item, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        OnMomentClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onClick(item);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, MomentInfo item) {
        int backgroundRes;
        int colorRes;
        String createdAt;
        int dateId;

        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        View view = holder.getView(ViewIds.moment_root);
        // Even positions get bg_moment_even and odd ones get bg_moment_odd, so rows 0, 1, 2
        // alternate even, odd, even. The colour is score_color either way.
        if (holder.getAdapterPosition() % 2 == 0) {
            colorRes = ColorIds.score_color;
            backgroundRes = DrawableIds.bg_moment_even;
        } else {
            colorRes = ColorIds.score_color;
            backgroundRes = DrawableIds.bg_moment_odd;
        }
        view.setBackgroundResource(backgroundRes);

        //  Load Avatar
        ImageView userAvatar = holder.getView(ViewIds.iv_avatar);
        ImageLoader.loadAvatar(userAvatar, item.getUserAvatar(), ShareConfig.DEFAULT);
        // Nick
        holder.setText(ViewIds.tv_nick, item.getUserNick());
        // Date
        if (item.getCreatedAt().length() > 10) {
            dateId = ViewIds.tv_date;
            createdAt = item.getCreatedAt();
            Intrinsics.checkNotNullExpressionValue(createdAt, "item.createdAt");
            createdAt = createdAt.substring(0, 10);
            Intrinsics.checkNotNullExpressionValue(createdAt, "this as java.lang.String…ing(startIndex, endIndex)");
        } else {
            dateId = ViewIds.tv_date;
            createdAt = item.getCreatedAt();
        }
        holder.setText(dateId, createdAt);

        //  Load Image
        ImageView imageView = holder.getView(ViewIds.iv_image);
        // The URL is the CDN base followed directly by the image name, with nothing inserted
        // between them.
        String imageUrl = AppConfig.INSTANCE.getCdnUrl() + item.getImageName();
        ImageLoader.loadImage(imageView, imageUrl);

        // FaceInfo
        String faceInfoText = FaceScoreFormatter.buildFaceInfoText(
                JsonUtils.fromJson(item.getScoreInfo(), BaiduInfo.class),
                true
        );
        // The face info is built from the scoreInfo JSON parsed into BaiduInfo, and the score is
        // passed as text alongside it.
        SpannableString faceInfo = FaceScoreFormatter.highlightFaceLabels(
                faceInfoText, String.valueOf(item.getScore())
        );
        holder.setText(ViewIds.tv_face_info, faceInfo);

        // Rank Text
        SpannableString rankText = FaceScoreFormatter.buildRankText(String.valueOf(item.getScore()), colorRes);
        holder.setText(ViewIds.tv_score, rankText);

        // Delete Button
        if (listener != null) {
            // Visibility is set on both branches because holders are reused. The click lambda
            // captures this row's item, so a recycled holder gets a fresh listener for its new
            // moment.
            View delButton = holder.getView(ViewIds.iv_delete);
            delButton.setVisibility(View.VISIBLE);
            delButton.setOnClickListener(v -> onDeleteClick(this, item, v));
        } else {
            holder.getView(ViewIds.iv_delete).setVisibility(View.GONE);
        }

    }

    public final void removeItem(MomentInfo item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The index is taken before removal because removing an item shifts the later ones. The
        // adapter is notified only if a matching item was actually removed; matching uses equals,
        // so only the first equal item goes.
        int position = getData().indexOf(item);
        if (getData().remove(item) && position >= 0) {
            notifyItemRemoved(position);
        }
    }
}
