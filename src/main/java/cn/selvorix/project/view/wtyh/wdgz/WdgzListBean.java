/*
 * Holds one record as plain String, int and double properties, each read and written through its
 * own getter and setter with no checks, so null or any text passes straight through. It implements
 * Serializable so a whole record can travel as an Intent extra; the confirm screen reads it back
 * under the key "bean". That screen reads getId, getZgzrbm, getZgzrr and getZgzrrId to fill its
 * views and to build its confirm and return requests. Nothing in the class ties any two fields
 * together; each property is independent.
 */
package cn.selvorix.project.view.wtyh.wdgz;

import java.io.Serializable;

/**
 * Default Java serialization is used, so the field names and types here make up the serialized
 * form. A sender and a receiver with different field sets may fail to read each other's records.
 */
public class WdgzListBean implements Serializable {

    /**
     * Sent as "id" in both the confirm request and the return request of the confirm screen, so it
     * must be set before the record is passed there.
     */
    private String id;
    private String orgId;
    private String jcbm;
    private String jcsj;
    private String jcdd;
    private String jcry;
    private String jcxz;
    private String wtms;
    private String wtfl1;
    private String wtfl2;
    /**
     * Stored apart from dataZtStr below, and no code here keeps the number and the text in step; a
     * caller that sets one must set the other itself.
     */
    private int dataZt;
    private String dataZtStr;
    /**
     * Kept as a String, so no date format is checked or converted here; whatever text the caller
     * sets is returned unchanged.
     */
    private String createTime;
    private String wtxz;
    private String yzyj;
    private String zgzrbm;
    /**
     * The confirm screen sends this value as "zgrId" unless a person picked on that screen matches
     * the shown name by text.
     */
    private String zgzrrId;
    /**
     * Shown as text on the confirm screen, and that text is what its person lookup compares
     * against.
     */
    private String zgzrr;
    private String zgrId;
    private String zgr;
    private String clyj;
    private String thyy;
    private String yzrq;
    private String zgnr;
    private String zgxdrq;
    private String yzr;
    private String cfzt;
    private String cfzj;
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int cgzt;
    private String yhjb;
    private String zgrq;
    /**
     * Primitive doubles default to 0.0, so a record whose jd and wd were never set reads as 0.0,
     * 0.0, not as missing.
     */
    private double jd;
    private double wd;
    private String createUserName;
    private String createName;
    /**
     * Like createTime, a plain String with no format check.
     */
    private String updateTime;
    /**
     * These four counters are primitive ints and start at 0 on a new instance, with no range check
     * on set.
     */
    private int tg;
    private int fk;
    private int qtr;
    private int qtd;
    private String jcmc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getJcbm() {
        return jcbm;
    }

    public void setJcbm(String jcbm) {
        this.jcbm = jcbm;
    }

    public String getJcsj() {
        return jcsj;
    }

    public void setJcsj(String jcsj) {
        this.jcsj = jcsj;
    }

    public String getJcdd() {
        return jcdd;
    }

    public void setJcdd(String jcdd) {
        this.jcdd = jcdd;
    }

    public String getJcry() {
        return jcry;
    }

    public void setJcry(String jcry) {
        this.jcry = jcry;
    }

    public String getJcxz() {
        return jcxz;
    }

    public void setJcxz(String jcxz) {
        this.jcxz = jcxz;
    }

    public String getWtms() {
        return wtms;
    }

    public void setWtms(String wtms) {
        this.wtms = wtms;
    }

    public String getWtfl1() {
        return wtfl1;
    }

    public void setWtfl1(String wtfl1) {
        this.wtfl1 = wtfl1;
    }

    public String getWtfl2() {
        return wtfl2;
    }

    public void setWtfl2(String wtfl2) {
        this.wtfl2 = wtfl2;
    }

    public int getDataZt() {
        return dataZt;
    }

    public void setDataZt(int dataZt) {
        this.dataZt = dataZt;
    }

    public String getDataZtStr() {
        return dataZtStr;
    }

    public void setDataZtStr(String dataZtStr) {
        this.dataZtStr = dataZtStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getWtxz() {
        return wtxz;
    }

    public void setWtxz(String wtxz) {
        this.wtxz = wtxz;
    }

    public String getYzyj() {
        return yzyj;
    }

    public void setYzyj(String yzyj) {
        this.yzyj = yzyj;
    }

    public String getZgzrbm() {
        return zgzrbm;
    }

    public void setZgzrbm(String zgzrbm) {
        this.zgzrbm = zgzrbm;
    }

    public String getZgzrrId() {
        return zgzrrId;
    }

    public void setZgzrrId(String zgzrrId) {
        this.zgzrrId = zgzrrId;
    }

    public String getZgzrr() {
        return zgzrr;
    }

    public void setZgzrr(String zgzrr) {
        this.zgzrr = zgzrr;
    }

    public String getZgrId() {
        return zgrId;
    }

    public void setZgrId(String zgrId) {
        this.zgrId = zgrId;
    }

    public String getZgr() {
        return zgr;
    }

    public void setZgr(String zgr) {
        this.zgr = zgr;
    }

    public String getClyj() {
        return clyj;
    }

    public void setClyj(String clyj) {
        this.clyj = clyj;
    }

    public String getThyy() {
        return thyy;
    }

    public void setThyy(String thyy) {
        this.thyy = thyy;
    }

    public String getYzrq() {
        return yzrq;
    }

    public void setYzrq(String yzrq) {
        this.yzrq = yzrq;
    }

    public String getZgnr() {
        return zgnr;
    }

    public void setZgnr(String zgnr) {
        this.zgnr = zgnr;
    }

    public String getZgxdrq() {
        return zgxdrq;
    }

    public void setZgxdrq(String zgxdrq) {
        this.zgxdrq = zgxdrq;
    }

    public String getYzr() {
        return yzr;
    }

    public void setYzr(String yzr) {
        this.yzr = yzr;
    }

    public String getCfzt() {
        return cfzt;
    }

    public void setCfzt(String cfzt) {
        this.cfzt = cfzt;
    }

    public String getCfzj() {
        return cfzj;
    }

    public void setCfzj(String cfzj) {
        this.cfzj = cfzj;
    }

    public int getCgzt() {
        return cgzt;
    }

    public void setCgzt(int cgzt) {
        this.cgzt = cgzt;
    }

    public String getYhjb() {
        return yhjb;
    }

    public void setYhjb(String yhjb) {
        this.yhjb = yhjb;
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

    public String getZgrq() {
        return zgrq;
    }

    public void setZgrq(String zgrq) {
        this.zgrq = zgrq;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getTg() {
        return tg;
    }

    public void setTg(int tg) {
        this.tg = tg;
    }

    public int getFk() {
        return fk;
    }

    public void setFk(int fk) {
        this.fk = fk;
    }

    public int getQtr() {
        return qtr;
    }

    public void setQtr(int qtr) {
        this.qtr = qtr;
    }

    public int getQtd() {
        return qtd;
    }

    public void setQtd(int qtd) {
        this.qtd = qtd;
    }

    public String getJcmc() {
        return jcmc;
    }

    public void setJcmc(String jcmc) {
        this.jcmc = jcmc;
    }
}
