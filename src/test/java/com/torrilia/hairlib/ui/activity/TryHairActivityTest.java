/*
 * Walks the try-on screen through its gates. Opened with TryHairActivity.start for a 长发 hair, it
 * selects that type's tab. It refuses a style while no photo is chosen, and after a photo it shows
 * a dialog instead of the style until a user is set and payment is marked paid. EventBus code 100
 * closes that dialog. The session singletons are cleared before a recreate, and the recreate
 * checks that the tabs rebuild from the screen's intent.
 */
package com.torrilia.hairlib.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.norbeno.frameworklib.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.module.hair.R;
import app.tabs.TabPagerAdapter;
import isay.bmoblib.appmm.hair.TryHair;
import isay.bmoblib.appmm.hair.TryHairType;

@RunWith(RobolectricTestRunner.class)
public class TryHairActivityTest {

    @Test
    public void photoThenStyleBehindTheLoginGate() throws Exception {
        isay.bmoblib.appmm.hair.HairData.reset();
        new TryHairType("短发", 0, 1).save(null);
        new TryHairType("长发", 0, 2).save(null);
        TryHair hair = new TryHair(null, 1, 0, "长发", "波浪", "http://x/1.png", false, null, false, null);
        hair.save(null);
        // A plain host activity gives start() something to launch from; the intent it starts is
        // then built into the real screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TryHairActivity.start(host, "长发", hair);
        ActivityController<TryHairActivity> screen = Robolectric.buildActivity(TryHairActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        TryHairActivity tryOn = screen.get();
        ViewPager tabs = tryOn.findViewById(R.id.hair_view_pager);
        // 长发 is the second saved type, so the pager opens on index 1.
        assertEquals(1, tabs.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idle();
        HairListActivityTest.tap(((TabPagerAdapter) tabs.getAdapter()).getItem(1));
        // With no photo chosen, tapping a style only shows a toast.
        assertEquals("请先选择照片", ShadowToast.getTextOfLatestToast());

        // Granting camera and storage up front lets the add-photo click start the picker directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tryOn.findViewById(R.id.lay_add_photo).performClick();
        Intent picker = shadowOf(tryOn).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".jpg");
        // After a photo is returned, the change-photo layout becomes visible, which the style tap
        // below depends on.
        shadowOf(tryOn).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(View.VISIBLE, tryOn.findViewById(R.id.lay_change_photo).getVisibility());

        HairListActivityTest.tap(((TabPagerAdapter) tabs.getAdapter()).getItem(1));
        shadowOf(Looper.getMainLooper()).idle();
        // With no user or payment set, the style image stays invisible and a DialogFragment is
        // shown instead.
        assertEquals(View.INVISIBLE, tryOn.findViewById(R.id.iv_hair).getVisibility());
        assertFalse(tryOn.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof androidx.fragment.app.DialogFragment));
        // After a message with code 100 is posted on the default bus and the looper idles, no
        // DialogFragment remains, so the screen closes the dialog on this code.
        EventBus.getDefault().post(new EventMessage<>(100));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tryOn.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof androidx.fragment.app.DialogFragment));

        // Setting both a user and paid is what lets the next tap show the style image.
        user.UserSession.instance.setUser("u1", "o1");
        payment.PaySession.instance.setPaid(true);
        HairListActivityTest.tap(((TabPagerAdapter) tabs.getAdapter()).getItem(1));
        assertEquals(View.VISIBLE, tryOn.findViewById(R.id.iv_hair).getVisibility());
        // The title bar's right button opens a dialog while the style is showing.
        tryOn.findViewById(app.framework.core.Ids.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tryOn.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof androidx.fragment.app.DialogFragment));
        // Both singletons are cleared so later tests start with no user and unpaid.
        payment.PaySession.instance.setPaid(false);
        user.UserSession.instance.setUser(null, null);
        // a rotation makes the screen again, with the same hair's tabs
        ViewPager turned = screen.recreate().get().findViewById(R.id.hair_view_pager);
        // The looper is idled so the recreated pager has set up its adapter before the count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, turned.getAdapter().getCount());
    }
}
