/*
 * Turns a moment delete result into a toast, either a retry-later failure message or a success
 * message; the response text is ignored.
 */
package app.home.circle;

import com.common.bmob.BmobListener;

import lib.base.common.util.ToastUtil;

public final class DeleteCallback implements BmobListener<String> {
    @Override
    public void onFailed(String str) {
        ToastUtil.show("删除失败，请稍后再试~");
    }

    @Override
    public void onSuccess(String str) {
        ToastUtil.show("删除成功~");
    }
}
