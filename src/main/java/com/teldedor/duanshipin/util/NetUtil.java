/*
 * Turns a 401 status into a logout, which drops the shared token and login flag and erases every
 * preference except the install key.
 */
package com.teldedor.duanshipin.util;

import com.teldedor.duanshipin.net.Constance;

public class NetUtil {

    public static void error(int code){
        if(code == 401){
            logout();
        }
    }


    public static void logout(){
        Constance.TOKEN = null;
        Constance.isLogin = false;

        SharedPref.getInstance().clearAllExcludeKey("install");


    }
}
