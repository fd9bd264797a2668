package vn.com.cyretro.wesign.customview.recycleview;

/**
 * Row kinds of a paged list: a content row or the loading row at its end.
 */
public enum ViewTypeEnum {
    CONTENT(0),
    LOADING(1);

    public final int code;

    ViewTypeEnum(int code) {
        this.code = code;
    }
}
