/*
 * Maps the server's common JSON wrapper; subclasses fix T to the shape of data, and fields are
 * filled by matching names, as Gson does in the tests.
 */
package com.teldedor.duanshipin.bean;

/**
 * 服务器 JSON 的公共外层 {"code","success","message","data"}，字段名与其键一致
 */
public class BaseData<T> {

    private int code;
    private boolean success;
    private String message;
    /**
     * Typed by the subclass; stays null when the reply carries no data key.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
