package com.drameria.yee.home.ui.face.score;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.drameria.yee.home.ui.face.score.view.progress.FaceProgressView;
import com.drameria.yee.home.ui.face.score.view.progress.UpdateProgressBar;
import com.drameria.yee.home.ui.recharge.RechargeView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.router.RouterRegistry;
import share.ShareCancelListener;
import resources.Id;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class FaceViewsTest {
    /** The mine module as the face screen sees it: records what it is asked. */
    static class Mine extends com.ixvolia.userlib.MineRouterImpl {
        int opened; String tag; Boolean anonymous; ShareCancelListener listener;
        public void open() { opened++; }
        public Fragment getFragment(String t) { tag = t; return new Fragment(); }
        public void publish(Activity a, View c, boolean v, boolean anon, ShareCancelListener l, FragmentManager fm) { anonymous = anon; listener = l; }
    }

    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void rechargeViewShowsTheMineFragmentForATagAndHides() {
        Mine mine = new Mine();
        RouterRegistry.INSTANCE.registerRouter(1, mine);
        RechargeView view = new RechargeView(host, null);
        host.setContentView(view);
        view.showFragment(host.getSupportFragmentManager(), "vip");
        host.getSupportFragmentManager().executePendingTransactions();
        assertEquals("vip", mine.tag);
        assertNotNull(host.getSupportFragmentManager().findFragmentById(Id.fragmentContainer));
        assertTrue(view.isContentVisible());
        view.hide();
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void progressViewAnimatesToItsValue() {
        FaceProgressView bar = new FaceProgressView(host, null);
        host.setContentView(bar);
        bar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        bar.layout(0, 0, 300, bar.getMeasuredHeight());
        bar.setProgressWithLabel("情绪高兴", 0.456);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("45%", bar.percentLabel.getText().toString());
        assertEquals(bar.progressBar.barWidth * 45 / 100, bar.progressBar.label.getMaxWidth());
        assertTrue(bar.progressBar.barWidth > 0);
    }

    @Test
    public void barTakesColourDefaultsAndItsTextSizeOnce() {
        UpdateProgressBar plain = new UpdateProgressBar(host, null);
        assertTrue(plain.getBackground() instanceof ColorDrawable);
        UpdateProgressBar sized = new UpdateProgressBar(host, Robolectric.buildAttributeSet()
                .addAttribute(res.R.attr.upbTextSize, "10sp").build());
        assertEquals(20f, sized.label.getTextSize(), 0.01);
    }
}
