/*
 * A plain holder with one getter and setter for each private field and no logic of its own. Every
 * field is text except dataZt, which as an int cannot be null and is 0 in a new instance, the same
 * as the waiting code.
 */
package cn.selvorix.project.view.device.bean;

/**
 * One valve-opening application of the user, joined with its device's number, site and contact
 * (SVC_DEVICE_APPLY_LIST, SVC_DEVICE_APPLY_LOOK). dataZt: -2 cancelled, -1 rejected, 0 waiting, 1 confirmed.
 */
public class DeviceApplyBean {
    private String id;
    private String bh;
    private String gdmc;
    private String gdfzr;
    private String gdfzrsj;
    private String operate;
    private String operateDesc;
    private String applyTel;
    private String createName;
    /**
     * createDate and checkDate are kept as text exactly as received, with no parsing or formatting
     * here.
     */
    private String createDate;
    /**
     * The status is a raw int with no enum or range check, so any other value passes through
     * unchanged.
     */
    private int dataZt;
    /**
     * checkName, checkDate and checkIdea, like every String field here, stay null in a new
     * instance until set.
     */
    private String checkName;
    private String checkDate;
    private String checkIdea;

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

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public String getOperateDesc() {
        return operateDesc;
    }

    public void setOperateDesc(String operateDesc) {
        this.operateDesc = operateDesc;
    }

    public String getApplyTel() {
        return applyTel;
    }

    public void setApplyTel(String applyTel) {
        this.applyTel = applyTel;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getDataZt() {
        return dataZt;
    }

    public void setDataZt(int dataZt) {
        this.dataZt = dataZt;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCheckIdea() {
        return checkIdea;
    }

    public void setCheckIdea(String checkIdea) {
        this.checkIdea = checkIdea;
    }
}
