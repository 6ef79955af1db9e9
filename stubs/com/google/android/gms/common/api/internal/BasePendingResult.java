package com.google.android.gms.common.api.internal;

import api.ApiResult;
import com.google.android.gms.common.api.Status;

/**
 * Stands for Play Services' BasePendingResult: a result that an API call completes later; b makes
 * the result that stands for a failure with the given status.
 */
public abstract class BasePendingResult {
    public final Object apiClient;

    protected BasePendingResult(Object apiClient) {
        this.apiClient = apiClient;
    }

    public abstract ApiResult b(Status status);
}
