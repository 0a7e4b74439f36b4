/*
 * Reports success, a message and the VIP end date as text.
 */
package common.callback;

public interface VipInfoCallback {
    void onResult(boolean isSuccess, String message, String vipEndDate);
}
