/*
 * Checks three face-score widgets on their own inside a plain AppCompatActivity: the recharge
 * panel, the animated progress view and the UpdateProgressBar. The xhdpi qualifier fixes the
 * density at 2, which the pixel checks depend on.
 */
package com.drameria.yee.home.ui.face.score;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.drameria.yee.home.ui.face.score.view.progress.FaceProgressView;
import com.drameria.yee.home.ui.face.score.view.progress.UpdateProgressBar;
import com.drameria.yee.home.ui.recharge.RechargeView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.ixvolia.userlib.ui.activity.VipActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class FaceViewsTest {
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void rechargeViewShowsTheTipWithAButtonToTheVipScreenAndHides() {
        RechargeView view = new RechargeView(host, null);
        host.setContentView(view);
        // The tip is given as text so the test can find it by that text once the fragment is
        // shown.
        view.showFragment(host.getSupportFragmentManager(), "vip tip");
        // Fragment commits are asynchronous, so pending transactions are run now to create the
        // views before they are searched.
        host.getSupportFragmentManager().executePendingTransactions();
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, "vip tip", View.FIND_VIEWS_WITH_TEXT);
        view.findViewsWithText(found, "立即开通", View.FIND_VIEWS_WITH_TEXT);
        // One view holds the tip and one the button; the button is the second match, the one
        // clicked below.
        assertEquals(2, found.size());
        found.get(1).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Opening the VIP screen leaves the panel showing, and only hide() removes it.
        assertTrue(view.isContentVisible());
        view.hide();
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void progressViewAnimatesToItsValue() {
        FaceProgressView bar = new FaceProgressView(host, null);
        host.setContentView(bar);
        // The bar is measured at exactly 300 pixels wide with no height limit, so barWidth is set
        // before progress is applied.
        bar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        bar.layout(0, 0, 300, bar.getMeasuredHeight());
        bar.setProgressWithLabel("情绪高兴", 0.456);
        // Idling 2.5 seconds lets the progress animation run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // 0.456 shows as 45%, so the fraction is truncated, not rounded to 46.
        assertEquals("45%", bar.percentLabel.getText().toString());
        // The label's width limit follows the same 45 percent of the bar width, in integer
        // arithmetic.
        assertEquals(bar.progressBar.barWidth * 45 / 100, bar.progressBar.label.getMaxWidth());
        assertTrue(bar.progressBar.barWidth > 0);
    }

    @Test
    public void barTakesColourDefaultsAndItsTextSizeOnce() {
        UpdateProgressBar plain = new UpdateProgressBar(host, null);
        // Without attributes the bar still gets a default plain colour background.
        assertTrue(plain.getBackground() instanceof ColorDrawable);
        UpdateProgressBar sized = new UpdateProgressBar(host, Robolectric.buildAttributeSet()
                .addAttribute(res.R.attr.upbTextSize, "10sp").build());
        // At xhdpi, 10sp becomes 20 pixels.
        assertEquals(20f, sized.label.getTextSize(), 0.01);
    }
}
