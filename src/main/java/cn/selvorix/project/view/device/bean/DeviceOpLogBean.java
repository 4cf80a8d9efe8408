package cn.selvorix.project.view.device.bean;

/**
 * One command sent to a device, as its operation log lists it (SVC_DEVICE_OP_LOG): who sent it
 * (name and user name), when, what it did (cznr), and whether it succeeded (zt 1).
 */
public class DeviceOpLogBean {
    private String name;
    private String createUserName;
    private String createDate;
    private String cznr;
    private int zt;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCznr() {
        return cznr;
    }

    public void setCznr(String cznr) {
        this.cznr = cznr;
    }

    public int getZt() {
        return zt;
    }

    public void setZt(int zt) {
        this.zt = zt;
    }
}
