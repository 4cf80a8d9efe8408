package cn.selvorix.project.view.sbtz.jqz;

import java.io.Serializable;

/**
 * 计量站: a station of the ledger, handed whole to the edit, location and detail screens as the
 * "bean" extra. jd and wd stay 0 until its coordinates are collected.
 */
public class JqzBean implements Serializable {
    private String id;
    private String zm;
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

    public String getZm() {
        return zm;
    }

    public void setZm(String zm) {
        this.zm = zm;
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
