/*
 * Holds the privacy and user agreement page addresses as mutable static strings.
 */
package com.valranor.iap.common;

public class UrlConst {

    public static String Agreement_Proto = "http://www.policy-site.example/proto/privacy.html";

    public static String Agreement_User = "http://www.policy-site.example/proto/user.html";
}
