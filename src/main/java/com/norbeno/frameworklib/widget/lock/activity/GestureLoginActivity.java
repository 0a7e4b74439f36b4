/*
 * A lock screen that checks a drawn gesture pattern against the pattern bytes saved under
 * "GesturePassword". onCreate finds the views, then init loads the saved bytes and attaches the
 * pattern listener, which sends each finished pattern to updateStatus as correct or wrong. A
 * correct pattern opens the configured main activity and closes this screen. The forget button
 * goes to pattern creation, and the back key is consumed.
 */
package com.norbeno.frameworklib.widget.lock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norbeno.frameworklib.widget.lock.widget.LockPatternView;

import app.framework.core.Colors;
import app.framework.core.Ids;
import app.framework.core.Layouts;
import app.framework.core.Strings;
import app.framework.core.config.ConfigManager;
import app.framework.core.plain.PlainActivity;
import app.framework.core.widget.lock.util.LockPatternUtil;
import app.framework.core.widget.lock.util.cache.GestureCache;

import java.util.List;

public class GestureLoginActivity extends PlainActivity implements View.OnClickListener {
    LockPatternView patternView;
    TextView messageView;
    View forgetButton;

    private byte[] savedPattern;
    private GestureCache passwordStore;

    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternComplete(List<LockPatternView.Cell> patternList) {
            // A null pattern list leaves the screen unchanged.
            if (patternList != null) {
                if (LockPatternUtil.checkPattern(patternList, savedPattern)) {
                    updateStatus(GestureStatus.CORRECT);
                } else {
                    updateStatus(GestureStatus.ERROR);
                }
            }
        }

        @Override
        public void onPatternStart() {
            // Cancels a pending delayed clear, so the timer from an earlier wrong pattern does not
            // wipe the pattern now being drawn.
            patternView.cancelClearPattern();
        }
    };

    private void updateStatus(GestureStatus status) {
        // The message text and color come from the status enum and are set before the changes
        // specific to each status.
        messageView.setText(status.messageRes);
        messageView.setTextColor(getResources().getColor(status.colorRes));

        switch (status) {
            case CORRECT: {
                patternView.setPattern(LockPatternView.PatternState.DEFAULT);
                showUnlockSuccess();
                Intent intent = new Intent();
                // The main activity class comes from the app config, and finish then removes the
                // lock screen from the back stack.
                intent.setClass(this, ConfigManager.getInstance().getConfig().getMainActivityClass());
                startActivity(intent);
                finish();
                break;
            }
            case ERROR:
                patternView.setPattern(LockPatternView.PatternState.ERROR);
                // The wrong pattern stays shown in the error state for 600 ms before it is
                // cleared.
                patternView.clearPattern(600L);
                break;
            case DEFAULT:
                patternView.setPattern(LockPatternView.PatternState.DEFAULT);
                break;
        }
    }

    private void showUnlockSuccess() {
        Toast.makeText(this, "解锁成功", Toast.LENGTH_SHORT).show();
    }

    private void init() {
        passwordStore = GestureCache.get(this);
        savedPattern = passwordStore.getBytes("GesturePassword");
        patternView.setOnPatternListener(patternListener);
        updateStatus(GestureStatus.DEFAULT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_gesture_login);
        patternView = findViewById(Ids.lockPatternView);
        messageView = findViewById(Ids.messageTv);
        forgetButton = findViewById(Ids.forgetGestureBtn);
        forgetButton.setOnClickListener(this);

        // Runs after the view lookups because init uses patternView and updateStatus uses
        // messageView.
        init();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == Ids.forgetGestureBtn) {
            startActivity(new Intent(this, CreateGestureActivity.class));
            // Finishing here means that leaving pattern creation does not return to this lock
            // screen.
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key stops it from closing the lock screen.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private enum GestureStatus {
        /**
         * Correct and default use the same grey, and only errors show red.
         */
        DEFAULT(Strings.gesture_default, Colors.grey_a5a5a5),
        ERROR(Strings.gesture_error, Colors.red_f4333c),
        CORRECT(Strings.gesture_correct, Colors.grey_a5a5a5);

        private int messageRes;
        private int colorRes;

        GestureStatus(int messageRes, int colorRes) {
            this.messageRes = messageRes;
            this.colorRes = colorRes;
        }
    }
}
