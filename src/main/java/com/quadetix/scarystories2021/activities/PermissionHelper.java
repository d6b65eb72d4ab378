package com.quadetix.scarystories2021.activities;

import m.a.a;
import m.a.b;

final class PermissionHelper {
    private static a callback;

    static void handlePermissionResult(QuoteDetailFragment fragment, int permissionId, int[] grantResults) {
        if (permissionId == 0) {
            if (b.a(grantResults)) {
                if (callback != null) {
                    callback.a();
                }
            }
            callback = null;
        }
    }

}
