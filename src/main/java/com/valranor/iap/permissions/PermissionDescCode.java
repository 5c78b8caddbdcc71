/*
 * Integer codes naming three permission groups, with the distinct values 1, 2 and 3.
 */
package com.valranor.iap.permissions;

/**
 * 权限描述码
 * */
public interface PermissionDescCode {

    int READ_WRITE_STORAGE = 1;  // 读/写存储
    int RECORD_AUDIO = 2;        // 录音
    int CAMERA_READ_WRITE_STORAGE = 3; // 相机读写存储

}
