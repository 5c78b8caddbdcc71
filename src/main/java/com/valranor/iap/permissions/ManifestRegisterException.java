/*
 * Unchecked exception for a permission that is missing from the manifest.
 */
package com.valranor.iap.permissions;

/**
 * 权限未在清单文件注册异常处理
 */
final class ManifestRegisterException extends RuntimeException {

    /**
     * A null permission means no permissions are registered at all.
     */
    ManifestRegisterException(String permission) {
        super(permission == null
                ? "No permissions are registered in the manifest file"
                : permission + ": Permissions are not registered in the manifest file");
    }

}
