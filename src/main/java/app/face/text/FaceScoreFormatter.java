/*
 * Builds the face-analysis result strings and styles parts of them with Android spans.
 * buildFaceInfoText produces a four-line label/value text, and highlightFaceLabels styles each
 * value by finding the labels 颜值, 年龄, 性别, 脸型 in that order. buildRankText and buildPercentileText
 * turn a score string into a rank out of the DateCode.currentDateCode() total and a percentage,
 * then style the numbers. Every styled range goes through applySpan, which treats -1 as plain red
 * and any other colour as a resource id resolved through AppContextHolder.
 */
package app.face.text;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorRes;

import com.drameria.yee.home.ui.face.score.baidu.bean.BaiduInfo;

import appcontext.AppContextHolder;
import res.AppColors;
import score.BeautyScoreFormatter;

public class FaceScoreFormatter {

    /**
     * The label order 颜值, 年龄, 性别, 脸型 matters because highlightFaceLabels ends each value where the
     * next label begins. isCollect only switches the separator from spaces to a full-width colon.
     */
    public static String buildFaceInfoText(BaiduInfo baiduInfo, boolean isCollect){
        int age = FaceAttributes.getAge(baiduInfo);
        String score = FaceAttributes.getBeautyText(baiduInfo);
        String faceShapeType = FaceAttributes.getFaceShapeType(baiduInfo);
        String gender = FaceAttributes.getGender(baiduInfo);
        if (isCollect){
            return "颜值 "+score+" 分"+"\n"
                    +"年龄  "+age+"\n"
                    +"性别  "+gender+"\n"
                    +"脸型  "+faceShapeType;
        } else {
            return "颜值："+score+" 分"+"\n"
                    +"年龄："+age+"\n"
                    +"性别："+gender+"\n"
                    +"脸型："+faceShapeType;
        }
    }

    /**
     * Each label is two characters, so its value starts at the label index plus 2 and runs to the
     * next label, including the separator and newline. A missing label gives -1, and setSpan
     * rejects that range inside applySpan, which swallows the error and leaves that value
     * unstyled.
     */
    public static SpannableString highlightFaceLabels(String text, String keyword) {
        SpannableString spannableString = new SpannableString(text);
        try {
            int yanZhiIndex = text.indexOf("颜值");
            int ageIndex = text.indexOf("年龄");
            int genderIndex = text.indexOf("性别");
            int faceShapeIndex = text.indexOf("脸型");
            int color = AppColors.title_color;
            // Only the score value is enlarged (1.7x) and bolded; the other three keep normal size
            // and weight.
            applySpan(spannableString, yanZhiIndex + 2, ageIndex, color, 1.7f, true);
            applySpan(spannableString, ageIndex + 2, genderIndex, color, 1.0f, false);
            applySpan(spannableString, genderIndex + 2, faceShapeIndex, color, 1.0f, false);
            applySpan(spannableString, faceShapeIndex + 2, text.length(), color, 1.0f, false);

        } catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }
        return spannableString;
    }

    public static SpannableString highlightMatch(String text, String keyword) {
        SpannableString spannableString = new SpannableString(text);
        try {
            // 定位目标内容（如分数）
            int numberIndex = text.indexOf("年龄");
            // Enlarges everything before 年龄, which in buildFaceInfoText output is the whole score
            // line. If 年龄 is absent the index is -1, the exception is caught below, and the
            // keyword styling after it is skipped too.
            spannableString.setSpan(new RelativeSizeSpan(1.4f), 0, numberIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 定位关键字（如分数）
            int keywordIndex = text.indexOf(keyword);
            int endIndex = keywordIndex + keyword.length();

            // 设置颜色（仅目标内容）
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.RED),
                    keywordIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE // 不包含前后边界
            );

            // 设置加粗（仅目标内容）
            spannableString.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    keywordIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );

        } catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }

        return spannableString;
    }

    public static SpannableString buildRankText(String score, @ColorRes int color) {
        long total = DateCode.currentDateCode();
        double beautyScore = BeautyScoreFormatter.parseScore(score);
        // 调整目标分数（提高分数）
        double adjustedTargetScore = beautyScore + (100 - beautyScore) * 0.3;  // 目标分数增加的幅度
        double ratio = adjustedTargetScore / 100.0;
        // 确保 ratio 在合理范围
        if (ratio >= 1) {
            ratio = 0.99;
        } else if (ratio < 0) {
            ratio = 0;
        }
        // The rank is the truncated share of total not beaten. With a score of 100 and a total of
        // 1000, the ratio becomes 0.99 and the rank is 10.
        long rank = (long) (total * (1 - ratio));  // 使用调整后的 ratio 计算排名
        String percent = BeautyScoreFormatter.formatPercent(ratio);
        // 目标文本
        String originalText = "您的分数在所有用户中排名" + rank + "/" + total + "名，超过了" + percent + "%的用户";
        SpannableString spannableString = new SpannableString(originalText);
        try {
            // 处理排名高亮
            String rankStr = String.valueOf(rank);  // 显式转换为字符串
            // The text before the rank contains no digits, so the first match of the rank digits
            // is the rank itself.
            int startRank = originalText.indexOf(rankStr);
            applySpan(spannableString, startRank, startRank + rankStr.length(), color, 1.0f, false);

            // 处理总用户数高亮
            String totalStr = "/" + total;
            // The leading slash makes this match the total rather than an equal run of digits
            // inside the rank. It is coloured with the subtitle colour.
            int startTotal = originalText.indexOf(totalStr);
            applySpan(spannableString, startTotal, startTotal + totalStr.length(), AppColors.subtitle_color, 1.0f, false);

            // 处理百分比高亮
            int startPercent = originalText.indexOf(percent, originalText.indexOf("超过了"));
            applySpan(spannableString, startPercent, startPercent + percent.length(), color, 1.0f, false);

        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return spannableString;
    }




    /**
     * 构建用户分数排名文本
     * @param score 分数
     * @param isCollect 是否显示排名与百分比
     * @return 富文本
     */
    public static SpannableString buildPercentileText(String score, boolean isCollect) {
        // Follows the same score-to-rank arithmetic as buildRankText. When isCollect is false, the
        // rank and percentage are replaced by the placeholders xx and ?.
        long total = DateCode.currentDateCode();
        double beautyScore = BeautyScoreFormatter.parseScore(score);
        // 调整目标分数（提高分数）
        double adjustedTargetScore = beautyScore + (100 - beautyScore) * 0.3;  // 目标分数增加的幅度
        double ratio = adjustedTargetScore / 100.0;
        // 确保 ratio 在合理范围
        if (ratio >= 1) {
            ratio = 0.99;
        } else if (ratio < 0) {
            ratio = 0;
        }
        long rank = (long) (total * (1 - ratio));  // 使用调整后的 ratio 计算排名
        String percent = BeautyScoreFormatter.formatPercent(ratio);

        // 创建原始文本
        String originalText = "截止当前一共有" + total + "位用户使用了测脸型功能，您的颜值分数在所有用户中排名第" + (isCollect ? rank : "xx") + "名，超过了" + (isCollect ? percent : "?") + "%的用户 ";
        SpannableString spannableString = new SpannableString(originalText);
        try {
            int startIndex;
            if (isCollect) {
                startIndex = originalText.indexOf(percent, originalText.indexOf("超过了"));
            } else {
                startIndex = originalText.lastIndexOf("?");
            }
            // The range steps back 3 characters to cover 超过了 and forward one past the number to
            // include %. Passing -1 as the colour makes applySpan use red, with 1.4x size and
            // bold.
            applySpan(spannableString, startIndex - 3, startIndex + (isCollect ? percent.length() : 1) + 1, -1, 1.4f, true);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();  // 在出现异常时打印堆栈信息
        }
        return spannableString;
    }

    // 定义高亮部分的方法
    public static void applySpan(SpannableString spannableString, int start, int end, @ColorRes int color, float relativeSize, boolean bold) {
        // A bad range fails at the first setSpan, so no span is applied. A failed colour lookup,
        // however, leaves the size span already set but no colour or bold.
        try {
            // 设置字体大小
            if (relativeSize != 1.0f) {
                // A factor of exactly 1.0 adds no size span at all.
                spannableString.setSpan(new RelativeSizeSpan(relativeSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Any value other than -1 is treated as a colour resource id and resolved through the
            // application context.
            if (color != -1) {
                spannableString.setSpan(
                        new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(color)),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            } else {
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.RED),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }

            // 设置加粗样式
            if (bold) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


        } catch (Exception e) {
            e.printStackTrace();  // 如果出现异常，打印错误信息
        }
    }
}
