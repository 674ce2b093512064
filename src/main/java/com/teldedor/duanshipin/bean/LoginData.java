package com.teldedor.duanshipin.bean;

/**
 * 登录返回数据，字段名与服务器 JSON 的键一致
 */
public class LoginData {

    private boolean success;
    private String message;
    private LogInfo data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public LogInfo getData() {
        return data;
    }

    public static class LogInfo {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
