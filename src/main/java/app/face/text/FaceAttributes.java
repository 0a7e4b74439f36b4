/*
 * Turns the first face in a face-detection result into Chinese display text, usually paired with a
 * confidence value. The translate methods map raw type codes to fixed labels, and each has a
 * fallback for codes it does not match. Each get method follows result, then face list, then
 * element 0. It passes the type through a translate or describe method and returns either a string
 * or a two-element array of label and probability. Each get method catches any exception on that
 * path, such as a null link or an empty list, and returns preset defaults instead of throwing.
 * formatBeauty rescales a raw beauty score before handing it to BeautyScoreFormatter.
 */
package app.face.text;

import android.text.TextUtils;

import com.drameria.yee.home.ui.face.score.baidu.bean.BaiduInfo;

import score.BeautyScoreFormatter;

public class FaceAttributes {
    /**
     * As in every translate method here, a switch on a null String throws NullPointerException.
     * Any other unmatched code, including an empty string, gets the default label.
     */
    public static String translateGender(String raw) {
        switch (raw) {
            case "male": return "男性";
            case "female": return "女性";
            default: return "未知";
        }
    }

    public static String translateExpression(String raw) {
        switch (raw) {
            case "smile": return "微笑";
            case "laugh": return "大笑";
            default: return "未笑";
        }
    }

    /**
     * Eight known codes. Every other code gets the default label.
     */
    public static String translateEmotion(String raw) {
        switch (raw) {
            case "angry": return "愤怒";
            case "disgust": return "厌恶";
            case "fear": return "恐惧";
            case "happy": return "高兴";
            case "sad": return "伤心";
            case "surprise": return "惊讶";
            case "pouty": return "撅嘴";
            case "grimace": return "鬼脸";
            default: return "正常";
        }
    }

    /**
     * isGlassesWorn compares against the label returned for "none", so changing that label changes
     * both methods together.
     */
    public static String translateGlasses(String raw) {
        switch (raw) {
            case "none": return "未带";
            case "sun": return "墨镜";
            default: return "普通";
        }
    }

    public static String translateRace(String raw) {
        switch (raw) {
            case "white": return "白种";
            case "black": return "黑种";
            default: return "黄种";
        }
    }

    /**
     * Unlike the other translate methods, an unmatched code is returned unchanged rather than
     * replaced by a label.
     */
    public static String translateFaceShape(String raw) {
        switch (raw) {
            case "square": return "正方形";
            case "triangle": return "三角形";
            case "oval": return "椭圆";
            case "heart": return "心形";
            case "round": return "圆形";
            default: return raw;
        }
    }


    /**
     * Returns a long description, not a short label. The default branch repeats the square text,
     * so getFaceShape's "error" fallback shows the square description.
     */
    public static String describeFaceShape(String type) {
        switch (type) {
            case "triangle":
                return "该脸型也称为正三角形脸，贵妃脸，该脸型额头较窄，两腮宽大，下颌线丰腴，带有角度，发际线呈圆形。" +
                        "这种脸型是额头比较窄，脸的最宽处是下颌，呈现上小下大的正三角形，在视觉上是最有稳定性的一种脸型。" +
                        "三角形脸能给人亲切、温和、不拘小节的感觉，同时也显得脸比较宽，而且缺少柔美感。\n" +
                        "优点：给人以敦厚、安定、富态、威严的感觉\n" +
                        "缺点：窄额头显得脸比较宽，缺少柔美感。";
            case "oval":
                return "椭圆形脸也称为鹅蛋脸、椭圆形脸，它是人们心目中的标准脸型，该种脸型的长宽比例为3:2，三庭五眼等分，" +
                        "从太阳穴至下巴呈优美的弧线状连接。椭圆形脸上部略圆，下巴略圆，线条流畅。化妆修饰重点：提升肤质气色，" +
                        "突出五官立体感。\n标准脸形，无明显缺点。";
            case "heart":
                return "心形脸，是倒三角脸的一种，该脸型也称为锥子脸、瓜子脸，脸部轮廓特征接近T形，尤其下巴前翘明显，" +
                        "额头的宽度略小于颧骨，但大于下颌骨。该种脸型也是一种较为美好的脸型，三庭五眼比例接近标准脸型。" +
                        "如果眉弓上扬，发迹线有美人尖，则为地道的心形脸。脸部长宽的比例为3:2。典型特征是，宽额头，尖下巴。\n" +
                        "优点：柔和秀气的古典美\n缺点：易给人以过于柔弱的感觉。";
            case "round":
                return "圆形脸外轮廓呈圆形，长与宽比例接近1:1，脸部较有肉感，呈流线形，没有棱角，额头宽大、两腮饱满。" +
                        "圆形脸和方形脸一样，都是额头、颧骨、下颌的宽度基本相同，两者最大的区别就是圆形脸比较圆润丰满，" +
                        "有点像婴儿一样。圆形脸显得比较活泼、可爱、健康，很容易让人亲近。但也容易给人幼稚和不成熟的感觉。" +
                        "因此，成年的女性在化妆方面要注意遮掩或淡化过圆的脸，并在穿衣打扮时强调优雅与成熟。\n" +
                        "优点：可爱、单纯、易于亲近\n" +
                        "缺点：显得不够成熟、脸型缺乏立体感。";
            case "square":
                return "正方形脸是人群中常见的一种脸型。常呈现为腮骨与脸型类似宽度，下巴较短。方形脸，也就是额头、颧骨、" +
                        "下颌的宽度基本相同，感觉四四方方的。该脸型外轮廓呈正方形，宽与长的比例接近1：1，脸部棱角分明，" +
                        "额头宽大，棱角突出，国字形感觉明显。方形脸轮廓分明，极具现代感，给人意志坚定的印象，完美揉合了" +
                        "女性的柔美与坚强个性，表现出如索菲亚·罗兰的强劲吸引力。\n" +
                        "优点：易给人以权威、信任感、值得信赖\n" +
                        "缺点：不够柔和、脸型比较方正、给人比较古板难以亲近的感觉。";
            default:
                // 处理未知类型
                return "正方形脸是人群中常见的一种脸型。常呈现为腮骨与脸型类似宽度，下巴较短。方形脸，也就是额头、颧骨、" +
                        "下颌的宽度基本相同，感觉四四方方的。该脸型外轮廓呈正方形，宽与长的比例接近1：1，脸部棱角分明，" +
                        "额头宽大，棱角突出，国字形感觉明显。方形脸轮廓分明，极具现代感，给人意志坚定的印象，完美揉合了" +
                        "女性的柔美与坚强个性，表现出如索菲亚·罗兰的强劲吸引力。\n优点：易给人以权威、信任感、值得信赖\n" +
                        "缺点：不够柔和、脸型比较方正、给人比较古板难以亲近的感觉。";
        }
    }



    /**
     * Returns {label, probability}. The 0.5 default stays in slot 1 whenever the lookup chain
     * throws before the probability is read.
     */
    public static Object[] getEmotion(BaiduInfo faceData) {
        Object[] o={"正常",0.5};
        try {
            BaiduInfo.ResultBean.FaceListBean.EmotionBean emotionBean = faceData.getResult().getFace_list().get(0).getEmotion();
            o[0] = translateEmotion(emotionBean.getType());
            o[1] = emotionBean.getProbability();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return o;
    }
    public static Object[] getExpression(BaiduInfo faceData){
        Object[] o={"微笑",0.5};
        try {
            BaiduInfo.ResultBean.FaceListBean.ExpressionBean expressionBean = faceData.getResult().getFace_list().get(0).getExpression();
            o[0] = translateExpression(expressionBean.getType());
            o[1] = expressionBean.getProbability();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return o;
    }

    /**
     * On failure, slot 0 is set to the "none" label, so passing it to isGlassesWorn gives false.
     */
    public static Object[] getGlasses(BaiduInfo faceData){
        Object[] o={"",0.5};
        try {
            BaiduInfo.ResultBean.FaceListBean.GlassesBean glassesBean = faceData.getResult().getFace_list().get(0).getGlasses();
            o[0] = translateGlasses(glassesBean.getType());
            o[1] = glassesBean.getProbability();
        } catch (Exception e) {
            o[0] = translateGlasses("none");
            e.printStackTrace();
        }
        return o;
    }
    /**
     * Compares translated labels, not raw codes. TextUtils.equals is null-safe, so a null argument
     * differs from the label and this returns true.
     */
    public static boolean isGlassesWorn(String glasses){
        return !TextUtils.equals(translateGlasses("none"), glasses);
    }
    /**
     * Slot 0 holds the full description from describeFaceShape, not the short label;
     * getFaceShapeType supplies the label. The default probability here is 0.8, not 0.5.
     */
    public static Object[] getFaceShape(BaiduInfo faceData) {
        Object[] o={"",0.8};
        try {
            BaiduInfo.ResultBean.FaceListBean.FaceShapeBean   faceShape = faceData.getResult().getFace_list().get(0).getFace_shape();
            o[0] = describeFaceShape(faceShape.getType());
            o[1] = faceShape.getProbability();
        } catch (Exception e) {
            o[0] = describeFaceShape("error");
            e.printStackTrace();
        }
        return o;
    }
    /**
     * The fallback string is returned directly and is not produced by translateFaceShape.
     */
    public static String getFaceShapeType(BaiduInfo faceData) {
        try {
            BaiduInfo.ResultBean.FaceListBean.FaceShapeBean  faceShape = faceData.getResult().getFace_list().get(0).getFace_shape();
            return  translateFaceShape(faceShape.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return "方形";
        }
    }

    public static String getGender(BaiduInfo faceData){
        try {
            BaiduInfo.ResultBean.FaceListBean.GenderBean gender = faceData.getResult().getFace_list().get(0).getGender();
            return translateGender(gender.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return "男性";
        }
    }
    /**
     * Returns 18 when any link in the chain is missing or the face list is empty.
     */
    public static int getAge(BaiduInfo faceData) {
        try {
            return faceData.getResult().getFace_list().get(0).getAge();
        } catch (Exception e) {
            e.printStackTrace();
            return 18;
        }
    }

    /**
     * On failure, "error" falls through to translateRace's default branch.
     */
    public static  Object[] getRace(BaiduInfo faceData) {
        Object[] o={"",0.5};
        try {
            BaiduInfo.ResultBean.FaceListBean.RaceBean raceBean = faceData.getResult().getFace_list().get(0).getRace();
            o[0] = translateRace(raceBean.getType());
            o[1] =  raceBean.getProbability();
        } catch (Exception e) {
            o[0] = translateRace("error");
            e.printStackTrace();
        }
        return o;
    }

    /**
     * The fallback is a fixed string that does not go through formatBeauty or
     * BeautyScoreFormatter.
     */
    public static String getBeautyText(BaiduInfo faceData) {
        String text;
        try {
            text = formatBeauty(faceData.getResult().getFace_list().get(0).getBeauty());
        } catch (Exception e) {
            e.printStackTrace();
            text = "90.56";
        }
        return text;
    }

    /**
     * Slot 0 is never changed from its initial label. Only slot 1 is replaced, with the left-eye
     * value from the result.
     */
    public static Object[] getLeftEyeStatus(BaiduInfo faceData) {
        Object[] o ={"睁开",0.5};
        try {
            o[1] = faceData.getResult().getFace_list().get(0).getEye_status().getLeft_eye();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Same as getLeftEyeStatus, but reads the right-eye value.
     */
    public static Object[] getRightEyeStatus(BaiduInfo faceData) {
        Object[] o ={"睁开",0.5};
        try {
            o[1] = faceData.getResult().getFace_list().get(0).getEye_status().getRight_eye();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Scores below 40 are multiplied by 1.5, so 30 becomes 45. Scores of 40 and above map to score
     * * 0.33 + 67, so 40 becomes about 80.2 and 100 becomes about 100. The output therefore jumps
     * from just under 60 to about 80.2 at the threshold.
     */
    public static String formatBeauty(double beautyScore) {
        double beauty = beautyScore;
        if (beauty < 40D) {
            beauty *= 1.5D;
        } else {
            // 0.33f is a float widened to double, so the factor is not exactly 0.33 and results
            // can differ slightly in the last digits.
            beauty = (beauty * 0.33f) + 67D;
        }
        return BeautyScoreFormatter.format(beauty);
    }
}
