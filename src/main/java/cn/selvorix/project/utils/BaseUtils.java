package cn.selvorix.project.utils;

import cn.selvorix.project.Constant;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;

public class BaseUtils {

    public static String getToken() {
        return SPUtils.getInstance().getString(Constant.TOKEN);
    }

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    /** The login name of the logged-in user. */
    public static String getUserName() {
        return SPUtils.getInstance().getString(Constant.USERNAME);
    }

    /**
     * Clears the stored login. The agreement answer and the account name last used stay: the home
     * screens read that name after log-out to remove its push alias.
     */
    public static void cleanAll() {
        SPUtils sp = SPUtils.getInstance();
        sp.remove(Constant.TOKEN);
        sp.remove(Constant.USERID);
        sp.remove(Constant.NAME);
        sp.remove(Constant.USERNAME);
        sp.remove(Constant.PHONE);
        sp.remove(Constant.LOGINPASSWORD);
        sp.remove(Constant.ROLESTR);
        sp.remove(Constant.USERTYPE);
        sp.remove(Constant.MANAGETYPE);
    }
}
