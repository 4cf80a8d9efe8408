package cn.selvorix.project.view.device.bean;

/**
 * One record of 用料 (material used from the device), SVC_GET_YLXX: the device's number, when it was weighed and the weight in kg.
 */
public class DeviceUseLogBean {
    private String bh;
    private String createDate;
    private String zl;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }
}
