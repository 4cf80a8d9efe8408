/*
 * Tree node for the organisation chart: each node keeps its id and name and a list of child nodes
 * of the same type, so the tree can nest to any depth.
 */
package cn.selvorix.project.view.wtyh.baseData;

import java.util.List;

/**
 * A department of the organisation tree, with its child departments.
 */
public class BaseDataBean {
    private String id;
    private String orgName;
    /**
     * Null if it was never set, for example on a leaf.
     */
    private List<BaseDataBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public List<BaseDataBean> getChildren() {
        return children;
    }

    public void setChildren(List<BaseDataBean> children) {
        this.children = children;
    }
}
