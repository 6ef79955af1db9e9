/*
 * Single-method callback that receives one CallbackResult.
 */
package api;

import common.CallbackResult;

public interface ResultCallback {
    void deliver(CallbackResult result);
}
