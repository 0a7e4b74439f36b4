/*
 * Loads config through ConfigViewModel from a TestBackend server holding three entries, then
 * checks which of them reach local state.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import backend.AccountServer;

import com.ixvolia.userlib.TestBackend;

import config.ConfigStore;
import pricing.PlanPrices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigViewModelTest {

    @Test
    public void keepsOnlyThePlansOwnAndCommonEntries() throws Exception {
        AccountServer server = TestBackend.start();
        server.putConfig("mfxj_price_0", "9.9");
        server.putConfig("common_pay_open", "0");
        server.putConfig("other_price_0", "1");
        ConfigViewModel model = new ConfigViewModel();
        model.loadConfig();
        TestBackend.await(() -> model.getConfigs().getValue() != null);
        // All three replies are listed, whatever their prefix.
        assertEquals(3, model.getConfigs().getValue().size());
        // mfxj_price_0 becomes the price at index 0.
        assertEquals(9.9f, PlanPrices.instance.getPrice(true, 0), 0f);
        // common_pay_open set to "0" reads as pay closed.
        assertFalse(PayConfig.isPayOpen());
        // An entry with another prefix is not saved, so ConfigStore answers an empty string.
        assertEquals("", ConfigStore.getString("other_price_0"));
        assertFalse(model.needsUpdate());
        server.stop();
    }
}
