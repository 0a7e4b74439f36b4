/*
 * Checks the bill list. A logged-out user sees the empty state, whose button leads to
 * registration. A member with twelve orders on the test server sees them in pages. The paged test
 * starts the server and logs in before creating orders. It then waits for the server to hold all
 * twelve before opening the screen.
 */
package com.ixvolia.userlib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.AccountServer;

import com.ixvolia.userlib.TestBackend;
import com.norbeno.frameworklib.user.UserManager;

import account.AccountRepository;
import app.module.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineBillActivityTest {

    @Test
    public void guestSeesLoginEmptyState() {
        UserManager.getInstance().logout();
        MineBillActivity a = Robolectric.buildActivity(MineBillActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.view_empty_bill).getVisibility());
        a.findViewById(R.id.lay_empty_sure).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void memberPagesThroughOrders() throws Exception {
        AccountServer server = TestBackend.start();
        TestBackend.login("wx_bills");
        // Twelve orders make two pages: the first load shows 10, and one load-more adds the
        // remaining 2.
        for (int i = 0; i < 12; i++) {
            new AccountRepository().createVipOrder(0);
        }
        TestBackend.await(() -> server.orders().size() == 12);
        MineBillActivity a = Robolectric.buildActivity(MineBillActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 10);
        // Calls onLoadMore directly with a null argument instead of scrolling the list.
        a.onLoadMore(null);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 12);
        // With orders present the empty view is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.view_empty_bill).getVisibility());
        server.stop();
    }
}
