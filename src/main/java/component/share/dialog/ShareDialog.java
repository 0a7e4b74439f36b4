package component.share.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.component.share.bean.ShareBuilder;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config2.AppConfig;
import app.framework.core.util.ToastUtils;

/** Share sheet of a link: WeChat friends or moments. */
public class ShareDialog extends DialogFragment {

    private static final String[] TARGETS = {"微信好友", "微信朋友圈"};

    private ShareBuilder builder;

    public static void show(Activity activity, ShareBuilder builder, FragmentManager manager) {
        ShareDialog dialog = new ShareDialog();
        dialog.builder = builder;
        dialog.show(manager, "share");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setTitle("分享到")
                .setItems(TARGETS, (d, which) -> share(which == 0 ? SendMessageToWX.Req.WXSceneSession
                        : SendMessageToWX.Req.WXSceneTimeline)).create();
    }

    private void share(int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(requireContext(), AppConfig.INSTANCE.getWechatAppId(), true);
        if (builder == null || !api.isWXAppInstalled()) {
            ToastUtils.show("请先安装微信");
            return;
        }
        WXWebpageObject page = new WXWebpageObject(builder.mUrl);
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = builder.mTitle;
        message.description = builder.mContent;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
