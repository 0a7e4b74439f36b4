/*
 * Offers publish choices for a shown result view. The optional circle entry is handed to the
 * listener. The WeChat entry renders the view into a bitmap and sends it to a WeChat chat as an
 * image. The show factory sets the view, flag and listener on the new fragment before showing it.
 */
package userlib.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config2.AppConfig;
import app.framework.core.util.ToastUtils;
import share.ShareCancelListener;

/** Publish sheet of a result: to the circle (while it shows), to WeChat as a picture, or cancel. */
public class PublishDialog extends DialogFragment {

    /**
     * Set only by show and not kept in the arguments bundle, so a fragment the system recreates
     * has them null or false.
     */
    private View content;
    private boolean circleVisible;
    private ShareCancelListener listener;

    public static PublishDialog show(FragmentManager fm, View content, boolean circleVisible, ShareCancelListener listener) {
        PublishDialog dialog = new PublishDialog();
        dialog.content = content;
        dialog.circleVisible = circleVisible;
        dialog.listener = listener;
        dialog.show(fm, "publish");
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With the circle entry, position 0 is the circle and 1 is WeChat; without it, position 0
        // is WeChat.
        String[] items = circleVisible ? new String[]{"发布到圈子", "分享到微信"} : new String[]{"分享到微信"};
        return new AlertDialog.Builder(requireContext()).setTitle("发布")
                .setItems(items, (d, which) -> {
                    // Any position other than the circle entry goes to sharing; with no listener,
                    // the circle entry does nothing.
                    if (circleVisible && which == 0) {
                        if (listener != null) {
                            listener.onPublish();
                        }
                    } else {
                        shareToWeChat();
                    }
                }).create();
    }

    private void shareToWeChat() {
        IWXAPI api = WXAPIFactory.createWXAPI(requireContext(), AppConfig.INSTANCE.getWechatAppId(), true);
        // A null view, a view not yet laid out (width 0) or a missing WeChat app all end in the
        // same install toast.
        if (content == null || content.getWidth() == 0 || !api.isWXAppInstalled()) {
            ToastUtils.show("请先安装微信");
            return;
        }
        // The bitmap takes the view's current size and holds what the view draws at this moment.
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(bitmap));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The clock makes the transaction tag differ from one send to the next.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = new WXMediaMessage(new WXImageObject(bitmap));
        // WXSceneSession sends to a chat rather than to the moments feed.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
