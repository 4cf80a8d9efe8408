package cn.selvorix.project.manager.base;

/**
 * Reports a tap on a button inside a list row: the button's tag and the row's item.
 */
public interface IItemBtnClick<T> {
    void click(String tag, T obj);
}
