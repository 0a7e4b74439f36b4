/*
 * Adapts the selector's callback to a PickerResultListener. A null or empty result becomes
 * onCancel, so the wrapped listener's onResult only ever receives a list with at least one item.
 */
package image.picker;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public final class ResultListener implements OnResultCallbackListener<LocalMedia> {
    public final PickerResultListener listener;

    public ResultListener(PickerResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel() {
        this.listener.onCancel();
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            this.listener.onResult(result);
        } else {
            this.listener.onCancel();
        }
    }
}
