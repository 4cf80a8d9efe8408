/*
 * Plain holder for one valve group or valve room: its name, type code, owning unit, place and
 * coordinates, each with a getter and setter and no logic.
 */
package cn.selvorix.project.view.sbtz.fzfs;

/**
 * 阀组/阀室: a valve group (lx "fz") or valve room (lx "fs") of the ledger.
 */
public class FzfsBean {
    private String fzmc;
    private String lx;
    private String orgName;
    private String dlwz;
    /**
     * jd and wd are primitive doubles, so both read 0.0 until set; unlike DjBean and JqzBean, this
     * class is not Serializable.
     */
    private double jd;
    private double wd;

    public String getFzmc() {
        return fzmc;
    }

    public void setFzmc(String fzmc) {
        this.fzmc = fzmc;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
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
