/*
 * Binds the wrapper's data to VideoInfo; its snake_case fields must keep the JSON key names
 * work_title and work_url, because fields are matched by name.
 */
package com.teldedor.duanshipin.bean;

/**
 * 素材返回数据，data 中带文案与视频地址
 */
public class VideoData extends BaseData<VideoData.VideoInfo> {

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
