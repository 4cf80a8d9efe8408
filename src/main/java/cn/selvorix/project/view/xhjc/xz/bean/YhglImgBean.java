package cn.selvorix.project.view.xhjc.xz.bean;

/**
 * A picture of an inspected area: its id, description and small file, relative to WEB_URL.
 */
public class YhglImgBean {
    private String id;
    private String wtms;
    private String filePathSmall;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWtms() {
        return wtms;
    }

    public void setWtms(String wtms) {
        this.wtms = wtms;
    }

    public String getFilePathSmall() {
        return filePathSmall;
    }

    public void setFilePathSmall(String filePathSmall) {
        this.filePathSmall = filePathSmall;
    }
}
