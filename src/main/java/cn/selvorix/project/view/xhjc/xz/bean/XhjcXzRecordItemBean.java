/*
 * Carries one check entry that belongs to a parent record, linked through recordId, as a
 * serializable set of fields with plain accessors. XhjcXzRecordLxBean keeps a list of these, so
 * each entry travels with its group when that group is serialized or parsed.
 */
package cn.selvorix.project.view.xhjc.xz.bean;

import java.io.Serializable;

public class XhjcXzRecordItemBean implements Serializable {
    /**
     * Fixes the version of the serialized form; changing it makes previously serialized items fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 5454155825314635342L;

    private String id;//巡检id
    private String recordId;//父级id
    /**
     * jclx and px are boxed, so they are null until set, and unboxing an unset value throws a
     * NullPointerException.
     */
    private Integer jclx;//检查类型
    private String lxId;//检查分类id
    /**
     * The score value is kept as a String, so any arithmetic on it needs parsing by the caller,
     * and a non-numeric value is stored without complaint.
     */
    private String fz;//扣分分值
    private String jcmc;//检查名称
    private String jcjg;//检查结果
    private String ycms;//异常描述
    private String cslx;//处理类型
    private String xznr;//巡检内容
    private Integer px;//排序
    private String createTime;//创建时间
    private String wtyhId;//问题隐患id
    private String dw;//单位
    private String qzfw;//权重范围


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public Integer getJclx() {
        return jclx;
    }

    public void setJclx(Integer jclx) {
        this.jclx = jclx;
    }

    public String getLxId() {
        return lxId;
    }

    public void setLxId(String lxId) {
        this.lxId = lxId;
    }

    public String getFz() {
        return fz;
    }

    public void setFz(String fz) {
        this.fz = fz;
    }

    public String getJcmc() {
        return jcmc;
    }

    public void setJcmc(String jcmc) {
        this.jcmc = jcmc;
    }

    public String getJcjg() {
        return jcjg;
    }

    public void setJcjg(String jcjg) {
        this.jcjg = jcjg;
    }

    public String getYcms() {
        return ycms;
    }

    public void setYcms(String ycms) {
        this.ycms = ycms;
    }

    public String getCslx() {
        return cslx;
    }

    public void setCslx(String cslx) {
        this.cslx = cslx;
    }

    public String getXznr() {
        return xznr;
    }

    public void setXznr(String xznr) {
        this.xznr = xznr;
    }

    public Integer getPx() {
        return px;
    }

    public void setPx(Integer px) {
        this.px = px;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getWtyhId() {
        return wtyhId;
    }

    public void setWtyhId(String wtyhId) {
        this.wtyhId = wtyhId;
    }

    public String getDw() {
        return dw;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public String getQzfw() {
        return qzfw;
    }

    public void setQzfw(String qzfw) {
        this.qzfw = qzfw;
    }

    /**
     * Returns an empty string, so logging or concatenating an item shows none of its fields.
     */
    @Override
    public String toString() {
        return "";
    }
}
