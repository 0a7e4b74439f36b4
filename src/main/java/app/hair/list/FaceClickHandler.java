/*
 * Turns a banner click into a photo-crop start: the picker runs from the clicked view's Activity,
 * and its callbacks either route the result or show a toast.
 */
package app.hair.list;

import android.app.Activity;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import analytics.Analytics;
import app.router.RouterRegistry;
import image.picker.ImagePicker;
import image.picker.PickerResultListener;
import lib.base.common.util.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Stateless, so one shared instance serves every view. A click logs the "face" event, then picks a
 * photo and hands its path to the face router.
 */
public final class FaceClickHandler extends Lambda implements Function1 {
    public static final FaceClickHandler instance = new FaceClickHandler();

    public FaceClickHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the click helper's argument to View and returns Unit, as the Kotlin function type
        // requires.
        onClick((View) obj);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Analytics.instance.logEvent("face");
        // Throws ClassCastException unless the view's context is an Activity; the Activity is
        // captured for both picker callbacks.
        final Activity activity = (Activity) it.getContext();
        ImagePicker.instance.pickImage(activity, new PickerResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first picked path is routed.
                RouterRegistry.INSTANCE.getFaceRouter().startPhotoCrop(activity, ImagePicker.instance.getFirstPath(result));
            }

            @Override
            public void onCancel() {
                // Cancelling shows a toast and routes nothing.
                ToastUtil.show("获取图片失败");
            }
        });
    }
}
