package com.valranor.iap.permissions;

import java.util.List;

/**
 * 权限申请接口
 * */
public interface OnPermission {

    /**
     * 获得权限
     *
     * @param allGranted                是否申请的全部权限
     * */
    void hasPermission(List<String> granted, boolean allGranted);

    /**
     * 未全部或者部分获得权限
     *
     * @param neverAskAgain             是否有权限被永久拒绝，即用户点击了不再提示
     * */
    void noPermission(List<String> denied, boolean neverAskAgain);

}
