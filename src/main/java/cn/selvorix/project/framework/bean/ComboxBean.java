package cn.selvorix.project.framework.bean;

/**
 * One entry of a pick list: the key that is stored or sent, and the value that is shown.
 */
public class ComboxBean {
    private String key;
    private String value;

    public ComboxBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
