/*
 * Holds one inspection area as parsed from the "qyList" JSON array, which FastJson fills through
 * the setters that match its keys. The adapter reads qymc, xjzt and jgzt: xjzt 0 marks the area
 * uninspected, and jgzt 1 marks a hazard on an inspected area. The activities pass id as qyId.
 */
package cn.selvorix.project.view.xhjc.xz.qy;

/**
 * 巡检区域bean
 */
public class XzQyBean {
    private String id;
    private String recordId;
    private String qymc;
    private int jcsx;
    /**
     * An int field left out of the JSON keeps its default of 0, which the adapter shows as
     * uninspected.
     */
    private int xjzt;
    /**
     * Read only for inspected areas; 1 shows the hazard label, and any other value shows none.
     */
    private int jgzt;
    private int px;
    private String createTime;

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

    public int getJcsx() {
        return jcsx;
    }

    public void setJcsx(int jcsx) {
        this.jcsx = jcsx;
    }

    public String getQymc() {
        return qymc;
    }

    public void setQymc(String qymc) {
        this.qymc = qymc;
    }

    public int getXjzt() {
        return xjzt;
    }

    public void setXjzt(int xjzt) {
        this.xjzt = xjzt;
    }

    public int getJgzt() {
        return jgzt;
    }

    public void setJgzt(int jgzt) {
        this.jgzt = jgzt;
    }

    public int getPx() {
        return px;
    }

    public void setPx(int px) {
        this.px = px;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
