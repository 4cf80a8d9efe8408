package cn.selvorix.project.view.wtyh.baseData;

/**
 * One entry of a dictionary list (problem categories, handling opinions, people): key and label.
 */
public class KeyValueBean {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
