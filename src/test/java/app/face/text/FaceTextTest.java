/*
 * Turns a parsed face result into the Chinese panel texts and checks the attribute getters, their
 * fallbacks when no face is present, the beauty remap, the percentile line with its colour span,
 * and the date code built from the clock.
 */
package app.face.text;

import static org.junit.Assert.*;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.drameria.yee.home.ui.face.score.baidu.bean.BaiduInfo;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.JsonUtils;

@RunWith(RobolectricTestRunner.class)
public class FaceTextTest {
    /**
     * One face: age 23, raw beauty 40, female, heart-shaped face, sunglasses, and no emotion
     * field.
     */
    static final String FACE = "{\"error_code\":0,\"result\":{\"face_list\":[{\"age\":23,\"beauty\":40,"
            + "\"gender\":{\"type\":\"female\",\"probability\":0.9},\"face_shape\":{\"type\":\"heart\",\"probability\":0.7},"
            + "\"glasses\":{\"type\":\"sun\",\"probability\":0.99}}]}}";

    @Test
    public void faceResultBecomesThePanelTexts() {
        BaiduInfo info = JsonUtils.fromJson(FACE, BaiduInfo.class);
        // Raw beauty 40 shows as 80.2, and the gender and shape types are translated.
        assertEquals("颜值 80.2 分\n年龄  23\n性别  女性\n脸型  心形", FaceScoreFormatter.buildFaceInfoText(info, true));
        assertEquals("墨镜", FaceAttributes.getGlasses(info)[0]);
        assertTrue(FaceAttributes.isGlassesWorn("墨镜"));
        assertFalse(FaceAttributes.isGlassesWorn(FaceAttributes.translateGlasses("none")));
        // With no emotion in FACE, the first emotion text is 正常.
        assertEquals("正常", FaceAttributes.getEmotion(info)[0]);
    }

    @Test
    public void missingFaceGivesFallbacks() {
        BaiduInfo none = new BaiduInfo();
        // With no result at all, each getter returns a fixed default.
        assertEquals("90.56", FaceAttributes.getBeautyText(none));
        assertEquals(18, FaceAttributes.getAge(none));
        assertEquals("男性", FaceAttributes.getGender(none));
        assertEquals("方形", FaceAttributes.getFaceShapeType(none));
    }

    @Test
    public void beautyRemapIsPiecewise() {
        // Two points of the remap: 30 becomes 45, and 40 becomes 80.2.
        assertEquals("45", FaceAttributes.formatBeauty(30));
        assertEquals("80.2", FaceAttributes.formatBeauty(40));
    }

    @Test
    public void rankLineClampsTheRatioBelowOne() {
        // A score of 100 must report 99% and must never give rank 0.
        String text = FaceScoreFormatter.buildPercentileText("100", true).toString();
        assertTrue(text, text.contains("超过了99%"));
        assertFalse(text, text.contains("排名第0名"));
    }

    @Test
    public void highlightCoversThePercentAfterItsLabel() {
        // a score giving 20 %: "20" also stands in the user total (2,04x,xxx)
        SpannableString s = FaceScoreFormatter.buildPercentileText("-14.285714285714", true);
        ForegroundColorSpan span = s.getSpans(0, s.length(), ForegroundColorSpan.class)[0];
        assertEquals(s.toString().indexOf("超过了"), s.getSpanStart(span));
        // When hidden, the percent shows as "?%", and the span must end just past it.
        SpannableString hidden = FaceScoreFormatter.buildPercentileText("80", false);
        span = hidden.getSpans(0, hidden.length(), ForegroundColorSpan.class)[0];
        assertEquals(hidden.toString().indexOf("?%") + 2, hidden.getSpanEnd(span));
    }

    @Test
    public void dateCodeFollowsTheClock() {
        Calendar c = Calendar.getInstance();
        int code = DateCode.currentDateCode();
        // Code is year*1010 + month*110 + day + hour*60 + minute, with Calendar's zero-based
        // month.
        int expected = c.get(Calendar.YEAR) * 1010 + c.get(Calendar.MONTH) * 110 + c.get(Calendar.DAY_OF_MONTH)
                + c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        // The calendar is read first, so the code may be one higher if a minute ticks between the
        // two readings.
        assertTrue(code - expected <= 1 && code >= expected);
    }
}
