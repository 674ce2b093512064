package com.teldedor.duanshipin.bean;

/**
 * 注册返回数据，字段名与服务器 JSON 的键一致
 */
public class RegisterData {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
