/*
 * Forwards a permission result for request id 0 to the stored pending request, which proceeds only
 * when every permission was granted; the stored request is cleared afterwards either way.
 */
package com.quadetix.scarystories2021.activities;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PermissionHelper {
    private static PermissionRequest callback;

    static void handlePermissionResult(QuoteDetailFragment fragment, int permissionId, int[] grantResults) {
        if (permissionId == 0) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (callback != null) {
                    callback.proceed();
                }
            }
            callback = null;
        }
    }

}
