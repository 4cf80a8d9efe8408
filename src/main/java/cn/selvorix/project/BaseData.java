/*
 * Holds static option data shared across the app: two fixed label arrays and four static
 * ComboxBean lists. getXtlb and getMathTye fill their list with five and four code/label pairs on
 * the first call, then return that same shared list on every later call, so all callers see and
 * can change one instance.
 */
package cn.selvorix.project;

import cn.selvorix.project.framework.bean.ComboxBean;

import java.util.ArrayList;
import java.util.List;

public class BaseData {
    public static List<ComboxBean> listJx = new ArrayList();
    public static List<ComboxBean> jcgjFl = new ArrayList();
    public static String[] BDZT = {"未标定", "粗略标定", "精确标定", "空仓清零", "标定完成"};
    public static String[] RQLX = {"仓体", "罐体"};
    public static List<ComboxBean> XTLB = new ArrayList();
    public static List<ComboxBean> MathType = new ArrayList();

    public static List<ComboxBean> getXtlb() {
        // Filling only while the list is empty keeps repeated calls from appending duplicate
        // pairs; if something clears XTLB, the next call refills it.
        if (XTLB.size() <= 0) {
            XTLB.add(new ComboxBean("1", "重锤料位单系统"));
            XTLB.add(new ComboxBean("2", "贴片料位单系统"));
            XTLB.add(new ComboxBean("3", "安保重锤全系统"));
            XTLB.add(new ComboxBean("4", "安保贴片全系统"));
            XTLB.add(new ComboxBean("5", "安保重锤+料位全系统"));
        }
        return XTLB;
    }

    public static List<ComboxBean> getMathTye() {
        if (MathType.size() <= 0) {
            MathType.add(new ComboxBean("A", "重量A"));
            MathType.add(new ComboxBean("B", "重量B"));
            MathType.add(new ComboxBean("AB", "重量A+B"));
            MathType.add(new ComboxBean("ZC", "重锤"));
        }
        return MathType;
    }
}
