/*
 * Plain data holder for one device-list row: private fields with matching getters and setters and
 * no other logic, so each value is whatever was last set and nothing is checked or derived.
 */
package cn.selvorix.project.view.device.bean;

/**
 * One row of the device list (SVC_DEVICE_LIST_1): numbers, capacity, current weights, site, company,
 * calibration state, online state (deviceState 1) and the types that choose its live screen.
 */
public class DeviceInforSimBean {
    private String id;
    private String bh;
    private String companyBh;
    /**
     * Boxed Integer, unlike the weights below, so a capacity that was never set reads back as null
     * rather than 0, and unboxing it into an int would throw NullPointerException.
     */
    private Integer rl;
    /**
     * The three current weights are primitive doubles, so each defaults to 0.0 when not set, and a
     * missing weight cannot be told apart from a real zero.
     */
    private double dqzl;
    private double dqzl2;
    private double dqzl3;
    private String gdmc;
    private String companyName;
    private String bdzt;
    /**
     * Primitive int, so a row that never set it holds 0.
     */
    private int deviceState;
    /**
     * protocolType, productType and rqlx are kept as raw strings, and nothing here checks them
     * against a fixed set of values.
     */
    private String protocolType;
    private String productType;
    private String rqlx;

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

    public Integer getRl() {
        return rl;
    }

    public void setRl(Integer rl) {
        this.rl = rl;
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

    public String getGdmc() {
        return gdmc;
    }

    public void setGdmc(String gdmc) {
        this.gdmc = gdmc;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBdzt() {
        return bdzt;
    }

    public void setBdzt(String bdzt) {
        this.bdzt = bdzt;
    }

    public int getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(int deviceState) {
        this.deviceState = deviceState;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getRqlx() {
        return rqlx;
    }

    public void setRqlx(String rqlx) {
        this.rqlx = rqlx;
    }
}
