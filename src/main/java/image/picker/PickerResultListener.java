/*
 * Narrows the selector's result callback to LocalMedia so callers implement one named type.
 */
package image.picker;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public interface PickerResultListener extends OnResultCallbackListener<LocalMedia> {
}
