/*
 * Groups the check entries of one area and category under a parent record, with the entries kept
 * in a nested list of XhjcXzRecordItemBean. The bean is serializable and so are the nested
 * entries, so a whole group can be written out together with its entries.
 */
package cn.selvorix.project.view.xhjc.xz.bean;

import java.io.Serializable;
import java.util.List;

public class XhjcXzRecordLxBean implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;

    private String id;//巡检id
    private String recordId;//父级id
    private Integer jgzt;//检查结果状态
    private Integer qypx;//区域排序
    private String qymc;//区域名称
    private String qyId;//区域id
    private String lxmc;//巡检项目
    private Integer sfqt;//是否其它
    private Integer px;//排序
    private String createTime;//创建时间

    /**
     * setList stores the caller's list itself without copying it, so later changes to that list
     * show through getList. The list is null until set, and serializing the bean needs its runtime
     * List type to be serializable, as ArrayList is.
     */
    private List<XhjcXzRecordItemBean> list;
    public List<XhjcXzRecordItemBean> getList() {
        return list;
    }

    public void setList(List<XhjcXzRecordItemBean> list) {
        this.list = list;
    }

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

    public Integer getJgzt() {
        return jgzt;
    }

    public void setJgzt(Integer jgzt) {
        this.jgzt = jgzt;
    }

    public Integer getQypx() {
        return qypx;
    }

    public void setQypx(Integer qypx) {
        this.qypx = qypx;
    }

    public String getQymc() {
        return qymc;
    }

    public void setQymc(String qymc) {
        this.qymc = qymc;
    }

    public String getQyId() {
        return qyId;
    }

    public void setQyId(String qyId) {
        this.qyId = qyId;
    }

    public String getLxmc() {
        return lxmc;
    }

    public void setLxmc(String lxmc) {
        this.lxmc = lxmc;
    }

    public Integer getSfqt() {
        return sfqt;
    }

    public void setSfqt(Integer sfqt) {
        this.sfqt = sfqt;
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

    /**
     * Returns an empty string, so neither the group's fields nor its entries ever appear in log
     * output.
     */
    @Override
    public String toString() {
        return "";
    }
}
