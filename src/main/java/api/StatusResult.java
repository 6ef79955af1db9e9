/*
 * Pending result fixed to one Status at construction; b ignores its Status argument and always
 * returns the stored one, and the superclass is built with null.
 */
package api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusResult extends BasePendingResult {
    public final Status status;

    public StatusResult(Status status) {
        super(null);
        this.status = status;
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final ApiResult b(Status status) {
        return this.status;
    }
}
