package cn.selvorix.project.view.sbtz.dj;

import java.io.Serializable;

/**
 * 电井: a well of the ledger, handed whole to the add, edit, location and detail screens as the
 * "bean" extra. jd and wd stay 0 until its coordinates are collected.
 */
public class DjBean implements Serializable {
    private String id;
    private String jh;
    private String jx;
    private int wzjs;
    private String orgName;
    private String dlwz;
    private double jd;
    private double wd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJh() {
        return jh;
    }

    public void setJh(String jh) {
        this.jh = jh;
    }

    public String getJx() {
        return jx;
    }

    public void setJx(String jx) {
        this.jx = jx;
    }

    public int getWzjs() {
        return wzjs;
    }

    public void setWzjs(int wzjs) {
        this.wzjs = wzjs;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getDlwz() {
        return dlwz;
    }

    public void setDlwz(String dlwz) {
        this.dlwz = dlwz;
    }

    public double getJd() {
        return jd;
    }

    public void setJd(double jd) {
        this.jd = jd;
    }

    public double getWd() {
        return wd;
    }

    public void setWd(double wd) {
        this.wd = wd;
    }
}
