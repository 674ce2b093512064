/*
 * Binds the wrapper's data to UserInfo, so getData().getPhone() reads the phone of a user-info
 * reply.
 */
package com.teldedor.duanshipin.bean;

/**
 * 用户信息返回数据，data 中带手机号
 */
public class UserInfoData extends BaseData<UserInfoData.UserInfo> {

    public static class UserInfo {

        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
