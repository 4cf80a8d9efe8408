/*
 * Holds one plan record as plain fields with getters and setters and no logic of its own; every
 * value set is returned unchanged, and nothing is validated or derived. The Integer fields are
 * boxed, so each can be null when the source data leaves it out, and the creation time is kept as
 * text rather than parsed.
 */
package cn.selvorix.project.view.xhjc.xz.bean;

/**
 * There is no equals or hashCode override, so two beans with the same id compare only by identity.
 */
public class XhjcPlanBean {

    private String id;

    private String xjddId;

    private String xjdd;

    private String ddlx;

    private String jhyf;

    private String zxr;

    /**
     * The six count fields and dataZt are boxed Integer values that start as null; a caller that
     * assigns one to an int unboxes it and gets a NullPointerException when it was never set.
     */
    private Integer sjPc;

    private Integer sjQyNum;

    private Integer sjXjdNum;

    private Integer jhPc;

    private Integer jhQyNum;

    private Integer jhXjdNum;

    private Integer dataZt;

    private String createUserName;

    private String createName;

    /**
     * Stored as an unparsed string, so its format is whatever the producer supplied, and sorting
     * by it is only textual.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getXjddId() {
        return xjddId;
    }

    public void setXjddId(String xjddId) {
        this.xjddId = xjddId;
    }

    public String getXjdd() {
        return xjdd;
    }

    public void setXjdd(String xjdd) {
        this.xjdd = xjdd;
    }

    public String getDdlx() {
        return ddlx;
    }

    public void setDdlx(String ddlx) {
        this.ddlx = ddlx;
    }

    public String getJhyf() {
        return jhyf;
    }

    public void setJhyf(String jhyf) {
        this.jhyf = jhyf;
    }

    public String getZxr() {
        return zxr;
    }

    public void setZxr(String zxr) {
        this.zxr = zxr;
    }

    public Integer getSjPc() {
        return sjPc;
    }

    public void setSjPc(Integer sjPc) {
        this.sjPc = sjPc;
    }

    public Integer getSjQyNum() {
        return sjQyNum;
    }

    public void setSjQyNum(Integer sjQyNum) {
        this.sjQyNum = sjQyNum;
    }

    public Integer getSjXjdNum() {
        return sjXjdNum;
    }

    public void setSjXjdNum(Integer sjXjdNum) {
        this.sjXjdNum = sjXjdNum;
    }

    public Integer getJhPc() {
        return jhPc;
    }

    public void setJhPc(Integer jhPc) {
        this.jhPc = jhPc;
    }

    public Integer getJhQyNum() {
        return jhQyNum;
    }

    public void setJhQyNum(Integer jhQyNum) {
        this.jhQyNum = jhQyNum;
    }

    public Integer getJhXjdNum() {
        return jhXjdNum;
    }

    public void setJhXjdNum(Integer jhXjdNum) {
        this.jhXjdNum = jhXjdNum;
    }

    public Integer getDataZt() {
        return dataZt;
    }

    public void setDataZt(Integer dataZt) {
        this.dataZt = dataZt;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
