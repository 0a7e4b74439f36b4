/*
 * Dispatches a ShareBuilder by ShareType. WeChat types go to the WeChat OpenSDK with the chat or
 * timeline scene, QQ types go to the Tencent SDK as a friend or Qzone share, and SAVE_IMG copies
 * the local image into the gallery folder. The boolean returned says whether the request was
 * handed on, not whether the user finished sharing.
 */
package share;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.component.share.bean.ShareBuilder;
import com.component.share.bean.ShareType;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.config2.AppConfig;
import imageutil.StorageUtils;
import lib.base.common.util.ToastUtil;

/** Sends a prepared share to WeChat (chat or moments), to QQ (friend or Qzone), or saves its image. */
public final class ShareHelper {
    public static boolean share(ShareBuilder info, ShareType type) {
        switch (type) {
            case WX:
            case WX_ZONE:
                // WX picks the chat (session) scene and WX_ZONE picks the moments (timeline)
                // scene.
                return shareWx(info, type == ShareType.WX ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
            case QQ:
            case QQ_ZONE:
                // The flag is true only for QQ_ZONE.
                return shareQq(info, type == ShareType.QQ_ZONE);
            case SAVE_IMG:
                return saveImage(info);
            default:
                // Types not listed here report false.
                return false;
        }
    }

    static boolean shareWx(ShareBuilder info, int scene) {
        // A WeChat API object is created for each share with the configured app id. The true flag
        // asks the SDK to check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(info.mActivity, AppConfig.INSTANCE.getWechatAppId(), true);
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("请先安装微信");
            return false;
        }
        WXMediaMessage msg = new WXMediaMessage();
        // An image-only share sends the local file path. Any other share sends a web page card
        // with a title, a description and a thumbnail decoded from defaultShareImgId.
        if (info.isOnlyShareImg) {
            WXImageObject image = new WXImageObject();
            image.imagePath = info.mLocalImgPath;
            msg.mediaObject = image;
        } else {
            WXWebpageObject page = new WXWebpageObject(info.mUrl);
            msg.mediaObject = page;
            msg.title = info.mTitle;
            msg.description = info.mContent;
            msg.setThumbImage(BitmapFactory.decodeResource(info.mActivity.getResources(), info.defaultShareImgId));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is "share" followed by the current millisecond time, which lets a response be
        // matched to its request.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // The result only says whether WeChat accepted the request.
        return api.sendReq(req);
    }

    static boolean shareQq(ShareBuilder info, boolean zone) {
        Bundle params = new Bundle();
        params.putString("title", info.mTitle);
        params.putString("summary", info.mContent);
        params.putString("targetUrl", info.mUrl);
        // Image-only shares pass the local path under imageLocalUrl. Other shares pass the remote
        // mImageUrl under imageUrl.
        params.putString(info.isOnlyShareImg ? "imageLocalUrl" : "imageUrl", info.isOnlyShareImg ? info.mLocalImgPath : info.mImageUrl);
        // Only success and error show toasts; cancel and warnings are silent.
        IUiListener listener = new IUiListener() {
            public void onComplete(Object response) {
                ToastUtil.show("分享成功");
            }

            public void onError(UiError error) {
                ToastUtil.show("分享失败");
            }

            public void onCancel() {
            }

            public void onWarning(int code) {
            }
        };
        // A Tencent instance is made for each share from ShareConfig.qqAppId.
        Tencent tencent = Tencent.createInstance(ShareConfig.qqAppId, info.mActivity);
        if (zone) tencent.shareToQzone(info.mActivity, params, listener);
        else tencent.shareToQQ(info.mActivity, params, listener);
        // Returns true as soon as the share is started. The outcome arrives later through the
        // listener.
        return true;
    }

    /** Copies the share's local image into the gallery folder and has the media scanner add it. */
    static boolean saveImage(ShareBuilder info) {
        String dir = StorageUtils.getGalleryDir();
        File source = info.mLocalImgPath == null ? null : new File(info.mLocalImgPath);
        // A null gallery folder, a null path, or a path that is not a regular file all end with
        // the same failure toast and false.
        if (dir == null || source == null || !source.isFile()) {
            ToastUtil.show("保存失败，试试屏幕截图吧");
            return false;
        }
        // A time prefix keeps repeated saves of one file apart: saving card.png at millisecond
        // time t writes t_card.png.
        File target = new File(dir, System.currentTimeMillis() + "_" + source.getName());
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (Exception e) {
            ToastUtil.show("保存失败，试试屏幕截图吧");
            return false;
        }
        // The scan broadcast runs only after the whole copy has succeeded, so a copy that threw is
        // never announced.
        info.mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
        ToastUtil.show("保存成功");
        return true;
    }
}
