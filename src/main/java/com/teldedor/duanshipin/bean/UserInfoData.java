package com.teldedor.duanshipin.bean;

/**
 * 用户信息返回数据，字段名与服务器 JSON 的键一致
 */
public class UserInfoData {

    private int code;
    private boolean success;
    private String message;
    private UserInfo data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public UserInfo getData() {
        return data;
    }

    public static class UserInfo {

        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
