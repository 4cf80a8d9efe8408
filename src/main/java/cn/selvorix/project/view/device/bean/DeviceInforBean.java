/*
 * A plain holder with one getter and setter per private field and no logic. Text fields and the
 * Integer rl stay null until set, while the int and double fields start at 0. As a result, a
 * missing xtlb, deviceState, jd, wd or weight cannot be told apart from a real 0.
 * DeviceUpdateActivity reads the bean to fill its form but sends edits as a separate JSON object,
 * so that screen never writes changes back into it.
 */
package cn.selvorix.project.view.device.bean;

import java.io.Serializable;

/**
 * One device as SVC_DEVICE_LOOK answers it: its registration (numbers, company, site and its
 * manager, addresses, system type, capacity rl in tonnes, body rqlx 仓体/罐体, calibration state,
 * position jd/wd, product and protocol type, zero-point AD values), how its current weight is computed
 * (mathType A, B, AB or ZC) and, from its latest reading, deviceState (1 online), lastDate and the
 * weights dqzl, dqzl2, dqzl3. It travels between screens as an extra.
 */
public class DeviceInforBean implements Serializable {
    /**
     * DeviceUpdateActivity sends this back as "id" to name the device to update.
     */
    private String id;
    private String bh;
    private String companyBh;
    private String companyName;
    private String gdmc;
    private String gdfzr;
    private String gdfzrsj;
    private String kzqscqy;
    private String sjgscqy;
    private String dqdz;
    private String kgad;
    private String nbfdz;
    /**
     * Stored as an int key. DeviceUpdateActivity turns it into a string to find its label in
     * BaseData.getXtlb(), and on save maps the label back to a key.
     */
    private int xtlb;
    /**
     * The only boxed number here, so it may be null. DeviceUpdateActivity passes it through
     * StringUtil.getString rather than unboxing it.
     */
    private Integer rl;
    private String rqlx;
    private String bdzt;
    /**
     * Plain doubles, so a device without a position reads 0.0 for both.
     */
    private double jd;
    private double wd;
    /**
     * A text code rather than an enum, so a value other than those named on the class passes
     * through unchanged.
     */
    private String mathType;
    private String productType;
    private String protocolType;
    /**
     * An int, so a device with no reading has 0 here, which is not the online code.
     */
    private int deviceState;
    /**
     * Kept as text, not numbers; code that computes with them has to parse them first.
     */
    private String adVal;
    private String adVal2;
    private String lastDate;
    /**
     * Doubles, so a device that has never reported reads 0.0 rather than nothing.
     */
    private double dqzl;
    private double dqzl2;
    private double dqzl3;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getCompanyBh() {
        return companyBh;
    }

    public void setCompanyBh(String companyBh) {
        this.companyBh = companyBh;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getGdmc() {
        return gdmc;
    }

    public void setGdmc(String gdmc) {
        this.gdmc = gdmc;
    }

    public String getGdfzr() {
        return gdfzr;
    }

    public void setGdfzr(String gdfzr) {
        this.gdfzr = gdfzr;
    }

    public String getGdfzrsj() {
        return gdfzrsj;
    }

    public void setGdfzrsj(String gdfzrsj) {
        this.gdfzrsj = gdfzrsj;
    }

    public String getKzqscqy() {
        return kzqscqy;
    }

    public void setKzqscqy(String kzqscqy) {
        this.kzqscqy = kzqscqy;
    }

    public String getSjgscqy() {
        return sjgscqy;
    }

    public void setSjgscqy(String sjgscqy) {
        this.sjgscqy = sjgscqy;
    }

    public String getDqdz() {
        return dqdz;
    }

    public void setDqdz(String dqdz) {
        this.dqdz = dqdz;
    }

    public String getKgad() {
        return kgad;
    }

    public void setKgad(String kgad) {
        this.kgad = kgad;
    }

    public String getNbfdz() {
        return nbfdz;
    }

    public void setNbfdz(String nbfdz) {
        this.nbfdz = nbfdz;
    }

    public int getXtlb() {
        return xtlb;
    }

    public void setXtlb(int xtlb) {
        this.xtlb = xtlb;
    }

    /**
     * Returns the Integer itself; unboxing it into an int throws when it is null.
     */
    public Integer getRl() {
        return rl;
    }

    public void setRl(Integer rl) {
        this.rl = rl;
    }

    public String getRqlx() {
        return rqlx;
    }

    public void setRqlx(String rqlx) {
        this.rqlx = rqlx;
    }

    public String getBdzt() {
        return bdzt;
    }

    public void setBdzt(String bdzt) {
        this.bdzt = bdzt;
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

    public String getMathType() {
        return mathType;
    }

    public void setMathType(String mathType) {
        this.mathType = mathType;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public int getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(int deviceState) {
        this.deviceState = deviceState;
    }

    public String getAdVal() {
        return adVal;
    }

    public void setAdVal(String adVal) {
        this.adVal = adVal;
    }

    public String getAdVal2() {
        return adVal2;
    }

    public void setAdVal2(String adVal2) {
        this.adVal2 = adVal2;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public double getDqzl() {
        return dqzl;
    }

    public void setDqzl(double dqzl) {
        this.dqzl = dqzl;
    }

    public double getDqzl2() {
        return dqzl2;
    }

    public void setDqzl2(double dqzl2) {
        this.dqzl2 = dqzl2;
    }

    public double getDqzl3() {
        return dqzl3;
    }

    public void setDqzl3(double dqzl3) {
        this.dqzl3 = dqzl3;
    }
}
