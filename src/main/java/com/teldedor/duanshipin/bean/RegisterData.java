package com.teldedor.duanshipin.bean;

/**
 * 注册返回数据
 */
public class RegisterData extends BaseData<Object> {
}
