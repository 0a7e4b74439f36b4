/*
 * Runs AccountRepository against a local AccountServer started by TestBackend. The test logs in
 * with a code, creates a VIP order, then reads bills, config and server time, checking each reply.
 * The answer helper observes a LiveData until it posts, asserts success and unwraps the bean.
 * tearDown stops the server that the test started.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import backend.AccountServer;

import com.base.framework.http.bean.ResponseResult;
import com.drameria.yee.common.bean.ConfigInfo;
import com.drameria.yee.common.bean.MineBillInfo;
import com.drameria.yee.common.bean.RechargeInfo;
import com.drameria.yee.common.bean.UserInfo;
import com.ixvolia.userlib.TestBackend;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import user.UserSession;

@RunWith(RobolectricTestRunner.class)
public class AccountRepositoryTest {

    /**
     * Assigned inside the test; tearDown calls stop on it, so each test must start one.
     */
    private AccountServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T> T answer(LiveData<ResponseResult<T>> data) throws InterruptedException {
        AtomicReference<ResponseResult<T>> got = new AtomicReference<>();
        data.observeForever(got::set);
        // Blocks until the observer has received a result.
        TestBackend.await(() -> got.get() != null);
        // The reply's msg is the failure message, so a refused call shows its reason.
        assertTrue(got.get().getMsg(), got.get().isSuccessful());
        return got.get().getBean();
    }

    @Test
    public void loginOrderAndBillsGoThroughTheBackendUnpaid() throws Exception {
        server = TestBackend.start();
        server.putConfig("common_pay_open", "1");
        AccountRepository repo = new AccountRepository();
        UserInfo user = answer(repo.loginWithCode("c1"));
        // The login code c1 is expected to come back as the open id wx_c1.
        assertEquals("wx_c1", user.getOpenId());
        // Puts the returned user into the session before the order and bill calls.
        UserSession.instance.setUser(user.getOpenId(), user.getOpenId());

        RechargeInfo order = answer(repo.createVipOrder(1));
        // prepayid is expected to be "wx" followed by the order id.
        assertEquals("wx" + order.orderId, order.prepayid);
        List<MineBillInfo> bills = answer(repo.getOrderBills());
        assertEquals(1, bills.size());
        // Plan 1 is expected as a bill of 38 for 90 days that stays unpaid, since nothing pays it.
        assertEquals(38f, bills.get(0).getPrice(), 0f);
        assertEquals(90, bills.get(0).getDays());
        assertFalse(bills.get(0).isPaid());

        // In Kotlin's default-argument form, mask 1 asks for the first parameter's default, so "x"
        // is passed but not used.
        List<ConfigInfo> configs = answer(AccountRepository.getConfigList$default(repo, "x", 1, null));
        assertEquals("common_pay_open", configs.get(0).getParamcode());
        assertTrue(answer(repo.getServerTimeValue()) > 0);
    }
}
