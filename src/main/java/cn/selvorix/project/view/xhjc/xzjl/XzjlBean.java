/*
 * Holds four strings for one record, which XzjlAdapter reads through the getters. The setters
 * check nothing, so any field may be null. id is stored but no row shows it.
 */
package cn.selvorix.project.view.xhjc.xzjl;

/**
 * 巡检记录: one inspection record of a station, with who made it and when.
 */
public class XzjlBean {
    private String id;
    private String jqzName;
    private String createName;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJqzName() {
        return jqzName;
    }

    public void setJqzName(String jqzName) {
        this.jqzName = jqzName;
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
