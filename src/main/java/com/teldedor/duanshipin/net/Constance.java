/*
 * Holds the server base address, the endpoint paths appended to it, two full page addresses, an
 * AES key string, and the login state shared across the process.
 */
package com.teldedor.duanshipin.net;

public class Constance {

    public static final String BASE_URL = "http://api.example";

    public static final String VIDEO_PARSE = "/front/config/findAppByShortVideo.json";

    //----------------------- 用户相关--------------------------
    public static String TOKEN;
    /**
     * TOKEN and isLogin are mutable statics shared by all code in the process; they start as null
     * and false.
     */
    public static boolean isLogin = false;

    public static final String USER_INFO = "/front/customer/findById.json";
    public static final String REGISTER = "/common/register.json";
    public static final String LOGIN = "/common/passwordLogin.json";

    //协议 隐私政策
    public static final String XIEYI = "http://api.example/h5/userInfo.html";
    public static final String YINSI = "http://api.example/h5/privateInfo.html";

    public static final String AES_KEY = "YOUR_AES_KEY";

}
