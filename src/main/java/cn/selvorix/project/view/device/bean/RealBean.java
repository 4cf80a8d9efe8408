package cn.selvorix.project.view.device.bean;

/**
 * A device's latest reading (SVC_DEVICE_REAL2): weights zl_1 (A), zl_2 (B), zl_3 (hammer) in tonnes,
 * level skz in metres, discharge and switch counts, bulk density, the report time (yyyy-MM-dd
 * HH:mm:ss) and the status and fault flags (strings of 0/1, one character per flag).
 */
public class RealBean {
    private double zl_1;
    private double zl_2;
    private double zl_3;
    private double skz;
    private int tccs;
    private int kgcs;
    private double djmd;
    private String lastDate;
    private String zt;
    private String gz;

    public double getZl_1() {
        return zl_1;
    }

    public void setZl_1(double zl_1) {
        this.zl_1 = zl_1;
    }

    public double getZl_2() {
        return zl_2;
    }

    public void setZl_2(double zl_2) {
        this.zl_2 = zl_2;
    }

    public double getZl_3() {
        return zl_3;
    }

    public void setZl_3(double zl_3) {
        this.zl_3 = zl_3;
    }

    public double getSkz() {
        return skz;
    }

    public void setSkz(double skz) {
        this.skz = skz;
    }

    public int getTccs() {
        return tccs;
    }

    public void setTccs(int tccs) {
        this.tccs = tccs;
    }

    public int getKgcs() {
        return kgcs;
    }

    public void setKgcs(int kgcs) {
        this.kgcs = kgcs;
    }

    public double getDjmd() {
        return djmd;
    }

    public void setDjmd(double djmd) {
        this.djmd = djmd;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public String getZt() {
        return zt;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

    public String getGz() {
        return gz;
    }

    public void setGz(String gz) {
        this.gz = gz;
    }
}
