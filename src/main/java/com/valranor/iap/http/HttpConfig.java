package com.valranor.iap.http;

/**
 * 网络请求相关配置
 */
public class HttpConfig {

    // 用户UserID
    public static String userId;
    // 用户手机号
    public static String phoneNumber = "";
    // AIGC的项目ID
    public static final String PROJECT_ID = "YOUR_PROJECT_ID";
    // 服务器地址，RetrofitClient 首次创建前设置
    public static String BASE_URL = "http://127.0.0.1:8080/";
}
