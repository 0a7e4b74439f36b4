package com.torrilia.hairlib.baidu;

/** The face-merge reply: the merged picture in BASE64, or an error code. */
public class BaiduRongheInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String merge_image;

        public String getMerge_image() {
            return merge_image;
        }
    }
}
