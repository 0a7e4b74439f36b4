package app.module.common.stat;

import java.util.List;

import permission.PermissionChecker;

/** Records the answer to a permission request: a refusal is told to the user. */
public final class PermissionStats {
    public static void record(boolean granted, List<String> permissions) {
        if (!granted) PermissionChecker.reportFailure(false, permissions);
    }
}
