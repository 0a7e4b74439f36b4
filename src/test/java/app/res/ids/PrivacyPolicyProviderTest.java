/*
 * Checks the privacy policy address that the provider gives for this app's name.
 */
package app.res.ids;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyProviderTest {

    @Test
    public void thisAppNameGetsTheGenericPolicyPage() {
        assertEquals("https://docs.example/show/mfxj_private.html",
                PrivacyPolicyProvider.INSTANCE.getPrivacyPolicyUrl());
    }
}
