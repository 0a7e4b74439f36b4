/*
 * Runs a two-step setup over the pattern view. The first valid drawing is held as a hash, and the
 * second must match it; only then is the hash saved to the gesture cache and the configured main
 * screen opened. Every other outcome shows a message and clears the pad after a short delay.
 */
package com.norbeno.frameworklib.widget.lock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.norbeno.frameworklib.widget.lock.widget.LockPatternView;

import java.util.List;

import app.framework.core.Ids;
import app.framework.core.Layouts;
import app.framework.core.config.ConfigManager;
import app.framework.core.plain.PlainActivity;
import app.framework.core.widget.lock.util.LockPatternUtil;
import app.framework.core.widget.lock.util.cache.GestureCache;

/** Sets a new gesture: at least 4 dots, drawn twice the same way. */
public class CreateGestureActivity extends PlainActivity implements LockPatternView.OnPatternListener {

    private LockPatternView patternView;
    private TextView messageView;
    /**
     * Hash of the first accepted drawing; null while waiting for that drawing.
     */
    private byte[] first;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_create_gesture);
        patternView = findViewById(Ids.lockPatternView);
        messageView = findViewById(Ids.messageTv);
        patternView.setOnPatternListener(this);
    }

    @Override
    public void onPatternStart() {
        // Cancels any pending delayed clear, so it cannot wipe the drawing just begun.
        patternView.cancelClearPattern();
    }

    @Override
    public void onPatternComplete(List<LockPatternView.Cell> cells) {
        byte[] hash = LockPatternUtil.patternToHash(cells);
        // This check comes before any comparison. A drawing with fewer than 4 dots never becomes
        // the first pattern, and it leaves an existing first drawing in place.
        if (cells.size() < 4) {
            messageView.setText("至少连接4个点，请重新绘制");
        } else if (first == null) {
            first = hash;
            messageView.setText("请再次绘制解锁图案");
        } else if (LockPatternUtil.checkPattern(cells, first)) {
            GestureCache.get(this).put("GesturePassword", hash);
            Toast.makeText(this, "手势密码设置成功", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, ConfigManager.getInstance().getConfig().getMainActivityClass()));
            finish();
            // Returning skips the delayed clear, since the activity is finishing.
            return;
        } else {
            // A mismatch drops the first drawing, so the user starts again from step one.
            first = null;
            messageView.setText("与上次绘制不一致，请重新设置");
        }
        // The 600 ms delay keeps the drawing visible while the message is read.
        patternView.clearPattern(600L);
    }
}
