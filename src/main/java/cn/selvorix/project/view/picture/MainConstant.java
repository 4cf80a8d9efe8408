/*
 * Shares request and result codes, the selection limit and intent keys between the picture
 * screens; IMG_LIST and POSITION match the keys PlusImageActivity reads.
 */
package cn.selvorix.project.view.picture;

public class MainConstant {

    public static final int REQUEST_CODE_MAIN = 10;  //添加返回码
    public static final int MAX_SELECT_PIC_NUM = 3; //最大选择图片数量
    public static final int RESULT_CODE_VIEW_IMG = 11;  //查看大图返回码


    public static final String IMG_LIST = "img_list";
    public static final String POSITION = "position";
    public static final String PIC_PATH = "pic_path";
}
