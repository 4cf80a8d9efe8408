package cn.selvorix.project.utils;

import com.blankj.utilcode.util.RegexUtils;

/**
 * Checks of what the user types.
 */
public class RegexUtil {

    /** A mobile phone number: 11 digits starting with 1. */
    public static boolean checkPhone(String phone) {
        return RegexUtils.isMobileSimple(phone);
    }
}
