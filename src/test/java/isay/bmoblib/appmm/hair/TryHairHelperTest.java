/*
 * Tests the hair data helpers against the Bmob data file and the local GreenDao cache, both
 * emptied before each test. Paged hair queries filter by gender and type, sort, and cache the
 * first page, and a view model falls back to that cache when the remote file cannot be read.
 * Photos are cached per type with comma-separated images split apart, and modifyHair updates the
 * saved row. The shared listener gathers results into got and fails the test on any error.
 */
package isay.bmoblib.appmm.hair;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.Bmob;
import remote.common.query.QueryListener;
import viewmodel.TryHairViewModel;

@RunWith(RobolectricTestRunner.class)
public class TryHairHelperTest {
    @org.junit.Before
    public void setUp() throws Exception {
        isay.bmoblib.appmm.hair.HairData.reset();
    }

    /**
     * JUnit makes a new test instance per method, so got starts empty in each test.
     */
    private final List<Object> got = new ArrayList<>();
    private final QueryListener<Object> listener = new QueryListener<Object>() {
        public void onSuccess(List<Object> list) { got.addAll(list); }
        public void onError(String msg) { fail(msg); }
    };

    @Test
    public void queryMoreHairFiltersOrdersAndPagesThenCachesFirstPage() throws Exception {
        // Rows are saved from 17 down to 0 so that the expected order cannot come from insertion
        // order. Sorted ascending with 15 per page, page 0 holds 0 to 14 and page 1 holds 15 to
        // 17, so page 1 returns 3 rows and starts with h15.
        for (int i = 17; i >= 0; i--) new TryHair(null, i, 0, "短发", "h" + i, "http://x/" + i + ".png", false, null, false, null).save(null);
        // This gender 1 row is the only one with that boolean set to true, and it stays out of the
        // gender 0 counts. The offline view model still lists it first in getTryHairs.
        new TryHair(null, 0, 1, "短发", "boy", "", true, null, false, null).save(null);
        TryHairHelper.queryMoreHair(0, "短发", 1, listener);
        assertEquals(3, got.size());
        assertEquals("h15", ((TryHair) got.get(0)).getHair());
        got.clear();
        TryHairHelper.queryMoreHair(0, "短发", 0, listener);
        assertEquals("http://x/0.png", ((TryHair) got.get(0)).getImageFirst());
        // A first init runs while the data file is still readable, which fills the local cache.
        new TryHairViewModel().init();
        // Overwriting the data file with one junk byte makes remote reads fail, so the second view
        // model must serve from the cache.
        Files.write(Bmob.getDataFile().toPath(), "x".getBytes());
        TryHairViewModel offline = new TryHairViewModel();
        offline.init();
        offline.loadHairList("短发", 0);
        assertEquals("boy", offline.getTryHairs().getValue().get(0).getHair());
        // Only the cached first page comes back: 15 rows, starting at h0.
        assertEquals(15, offline.getHairList().getValue().size());
        assertEquals("h0", offline.getHairList().getValue().get(0).getHair());
    }

    @Test
    public void photosFirstPageIsCachedPerType() {
        new Photos(1, 2, "b.png").save(null);
        // The string "a.png,c.png" is split into two images, and this row (second argument 1)
        // sorts before the "b.png" row (2).
        new Photos(1, 1, "a.png,c.png").save(null);
        new Photos(0, 1, "g.png").save(null);
        TryHairHelper.queryPhoto(1, 0, listener);
        List<Photos> cached = GreenDaoHelper.getInstance().getHairPhotos(1);
        // Only the two rows with first argument 1 are cached under type 1; the "g.png" row is left
        // out.
        assertEquals(2, cached.size());
        assertEquals("a.png", cached.get(0).getImageFirst());
        assertEquals(2, cached.get(0).getImageList().size());
    }

    @Test
    public void updateChangesTheStoredRow() {
        TryHair hair = new TryHair(null, 0, 0, "长发", "old", "", true, null, false, null);
        hair.save(null);
        hair.setHair("new");
        // The changed name shows in the recommend query right after, so modifyHair writes to the
        // same saved row.
        TryHairHelper.modifyHair(hair);
        TryHairHelper.queryTryHairRecommend(listener);
        assertEquals("new", ((TryHair) got.get(0)).getHair());
    }
}
