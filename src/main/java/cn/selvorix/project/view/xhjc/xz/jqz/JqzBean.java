/*
 * Holds one list entry for JqzListActivity, which shows these entries through its adapter and
 * navigates using getJqzId when one is tapped.
 */
package cn.selvorix.project.view.xhjc.xz.jqz;

public class JqzBean {
    private String jqzId;

    private String jqzName;

    private String xjpc;

/**
 * These four fields are typed Object, so they keep whatever value the JSON parsing produces, such
 * as a string, a number or null, and callers must check the type before use.
 */
private Object scxjyh;

private Object scxjrq;

private Object dataZt;

private Object px;

/**
 * A primitive int, so a missing value reads as 0 rather than null.
 */
private int xjqysl;

    public String getJqzId() {
        return jqzId;
    }

    public void setJqzId(String jqzId) {
        this.jqzId = jqzId;
    }

    public String getJqzName() {
        return jqzName;
    }

    public void setJqzName(String jqzName) {
        this.jqzName = jqzName;
    }

    public String getXjpc() {
        return xjpc;
    }

    public void setXjpc(String xjpc) {
        this.xjpc = xjpc;
    }

    public Object getScxjyh() {
        return scxjyh;
    }

    public void setScxjyh(Object scxjyh) {
        this.scxjyh = scxjyh;
    }

    public Object getScxjrq() {
        return scxjrq;
    }

    public void setScxjrq(Object scxjrq) {
        this.scxjrq = scxjrq;
    }

    public Object getDataZt() {
        return dataZt;
    }

    public void setDataZt(Object dataZt) {
        this.dataZt = dataZt;
    }

    public Object getPx() {
        return px;
    }

    public void setPx(Object px) {
        this.px = px;
    }

    public int getXjqysl() {
        return xjqysl;
    }

    public void setXjqysl(int xjqysl) {
        this.xjqysl = xjqysl;
    }
}
