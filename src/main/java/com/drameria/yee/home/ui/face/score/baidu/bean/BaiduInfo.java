/*
 * Holds the parsed face-detection reply: error fields at the top, then a result holding a list of
 * faces. Each face carries its age, a beauty score, typed attribute objects and an eye-status
 * pair. Gson maps JSON keys to fields by name here, so the field names must match the keys
 * exactly.
 */
package com.drameria.yee.home.ui.face.score.baidu.bean;

import java.util.List;

/** Reply of face detect v3 (Gson bean); error_code 0 means success. */
public class BaiduInfo {
    public int error_code;
    public String error_msg;
    public ResultBean result;

    public int getError_code() { return error_code; }

    public String getError_msg() { return error_msg; }

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        /**
         * One entry per detected face.
         */
        public List<FaceListBean> face_list;

        public List<FaceListBean> getFace_list() { return face_list; }

        public static class FaceListBean {
            public int age;
            public double beauty;
            public EmotionBean emotion;
            public ExpressionBean expression;
            public GlassesBean glasses;
            public FaceShapeBean face_shape;
            public GenderBean gender;
            public RaceBean race;
            public EyeStatusBean eye_status;

            public int getAge() { return age; }
            public double getBeauty() { return beauty; }
            public EmotionBean getEmotion() { return emotion; }
            public ExpressionBean getExpression() { return expression; }
            public GlassesBean getGlasses() { return glasses; }
            public FaceShapeBean getFace_shape() { return face_shape; }
            public GenderBean getGender() { return gender; }
            public RaceBean getRace() { return race; }
            public EyeStatusBean getEye_status() { return eye_status; }

            /**
             * Shared shape of the attribute objects: a label in type and its confidence in
             * probability.
             */
            public static class TypeBean {
                public String type;
                public double probability;

                public String getType() { return type; }
                public double getProbability() { return probability; }
            }

            /**
             * The six subclasses add nothing. They give each attribute its own class while keeping
             * the type and probability fields.
             */
            public static class EmotionBean extends TypeBean {}
            public static class ExpressionBean extends TypeBean {}
            public static class GlassesBean extends TypeBean {}
            public static class FaceShapeBean extends TypeBean {}
            public static class GenderBean extends TypeBean {}
            public static class RaceBean extends TypeBean {}

            /**
             * Unlike the other attributes, this holds two numbers, one per eye, and no label.
             */
            public static class EyeStatusBean {
                public double left_eye;
                public double right_eye;

                public double getLeft_eye() { return left_eye; }
                public double getRight_eye() { return right_eye; }
            }
        }
    }
}
