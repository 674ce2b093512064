/*
 * Binds the wrapper's data to LogInfo, so getData().getToken() reads the token of a login reply.
 */
package com.teldedor.duanshipin.bean;

/**
 * 登录返回数据，data 中带 token
 */
public class LoginData extends BaseData<LoginData.LogInfo> {

    public static class LogInfo {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
