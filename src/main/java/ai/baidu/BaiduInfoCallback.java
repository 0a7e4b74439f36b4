/*
 * Receives detection results on the main thread; null signals failure.
 */
package ai.baidu;

import com.drameria.yee.home.ui.face.score.baidu.bean.BaiduInfo;

public interface BaiduInfoCallback {
    void onResult(BaiduInfo info);
}
