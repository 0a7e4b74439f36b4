/*
 * Checks the paged grid for one hair type and gender. Seventeen girls' hairs of 短发 and one boy's
 * are saved, and the grid opened for gender 0 shows the first load. A direct onLoadMore call adds
 * the rest plus a closing footer row, and tapping a hair starts the try-on screen with the type as
 * its title.
 */
package com.torrilia.hairlib.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.module.hair.R;
import isay.bmoblib.appmm.hair.TryHair;

@RunWith(RobolectricTestRunner.class)
public class TryHairMoreActivityTest {

    @Test
    public void pagesOfOneTypeAndATapOpensTryOn() throws Exception {
        isay.bmoblib.appmm.hair.HairData.reset();
        for (int i = 0; i < 17; i++) new TryHair(null, i, 0, "短发", "h" + i, "http://x/" + i + ".png", false, null, false, null).save(null);
        // This row has 1 where the others have 0, and the counts below show the key_gender 0 grid
        // leaves it out.
        new TryHair(null, 0, 1, "短发", "boy", "http://x/b.png", false, null, false, null).save(null);
        TryHairMoreActivity more = Robolectric.buildActivity(TryHairMoreActivity.class,
                new Intent().putExtra("key_type", "短发").putExtra("key_gender", 0)).setup().get();
        RecyclerView grid = more.findViewById(R.id.hair_recycler_view);
        // The first load shows 16 rows before any more are asked for.
        assertEquals(16, grid.getAdapter().getItemCount());
        // Called directly instead of through scrolling; the next page arrives before the count is
        // read on the next line.
        more.onLoadMore(null);
        // 17 hairs plus the footer row at position 17 make 18.
        assertEquals(18, grid.getAdapter().getItemCount());
        grid.measure(0, 0);
        // A 4000-pixel height lets all 18 rows be laid out, so positions 16 and 17 have view
        // holders.
        grid.layout(0, 0, 480, 4000);
        assertEquals("没有更多了", ((TextView) grid.findViewHolderForAdapterPosition(17).itemView).getText().toString());
        grid.findViewHolderForAdapterPosition(16).itemView.performClick();
        Intent tryOn = shadowOf(more).getNextStartedActivity();
        assertEquals(TryHairActivity.class.getName(), tryOn.getComponent().getClassName());
        assertEquals("短发", tryOn.getStringExtra("key_title"));
    }
}
