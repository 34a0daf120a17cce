/*
 * Masks the fourth to seventh characters of a phone number with asterisks.
 */
package com.dalberio.haogongzuo.util;

public class PhoneUtil {

    /**
     * 隐藏手机号中间四位: 13812345678 -> 138****5678。不足 11 位原样返回。
     */
    public static String hidePhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Longer input keeps everything from index 7 on.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
