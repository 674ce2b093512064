package com.teldedor.duanshipin.bean;

/**
 * 素材返回数据，字段名与服务器 JSON 的键一致
 */
public class VideoData {

    private int code;
    private boolean success;
    private String message;
    private VideoInfo data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public VideoInfo getData() {
        return data;
    }

    public static class VideoInfo {

        private String work_title;
        private String work_url;

        public String getWork_title() {
            return work_title;
        }

        public String getWork_url() {
            return work_url;
        }
    }
}
