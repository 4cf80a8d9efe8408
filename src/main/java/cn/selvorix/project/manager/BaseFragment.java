/*
 * Base class for fragments. A subclass supplies its root view through initView, which is bound
 * with ButterKnife in onCreateView; initData then runs from onActivityCreated, and onDestroyView
 * unbinds and dismisses the loading dialog. One loading dialog is created lazily and reused, while
 * each success, failure or info message gets its own dialog that a delayed Handler dismisses.
 */
package cn.selvorix.project.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

public abstract class BaseFragment extends Fragment {
    /**
     * Set in onCreate, so the dialog, navigation and sheet helpers need onCreate to have run
     * first.
     */
    public Activity activity;
    public JSONObject mJsonObj = new JSONObject();
    /**
     * Loading dialog shared by showLoading, hideLoading and onDestroyView; it is separate from the
     * short-lived message dialogs.
     */
    QMUITipDialog tipDialog;
    public Unbinder unbinder;

    public interface CallBack {
        void click();
    }

    /**
     * The returned view is what ButterKnife binds against and what onCreateView returns as the
     * fragment's root.
     */
    public abstract View initView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = initView();
        this.unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * Empty hook that runs on each onActivityCreated, after the view has been created and bound.
     */
    public void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps a loading dialog from staying on screen after the fragment's view
        // is gone.
        this.unbinder.unbind();
        if (this.tipDialog != null) {
            this.tipDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cl) {
        startActivity(cl, false);
    }

    /**
     * When closeSelf is true, the host activity is finished right after the new activity is
     * started.
     */
    public void startActivity(Class<?> cl, boolean closeSelf) {
        startActivity(new Intent(this.activity, cl));
        if (closeSelf) {
            this.activity.finish();
        }
    }

    public void showLoading() {
        // Built once, so repeated showLoading calls show the same dialog again.
        if (this.tipDialog == null) {
            this.tipDialog = new QMUITipDialog.Builder(this.activity).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载...").create();
        }
        this.tipDialog.show();
    }

    public void hideLoading() {
        // Returns without doing anything when loading was never shown or is already hidden.
        if (this.tipDialog == null || !this.tipDialog.isShowing()) {
            return;
        }
        this.tipDialog.dismiss();
    }

    public void showSucess(String msg) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(this.activity).setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS).setTipWord(msg).create();
        tipDialog.show();
        // new Handler() uses the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread; the dialog closes after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tipDialog.dismiss();
            }
        }, 1000L);
    }

    public void showFailed(String msg) {
        // Unlike the other message helpers, this one first hides the loading dialog, and its
        // dialog stays up for 2000 ms.
        hideLoading();
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(this.activity).setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL).setTipWord(msg).create();
        tipDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tipDialog.dismiss();
            }
        }, 2000L);
    }

    public void showInfo(String msg) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(this.activity).setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO).setTipWord(msg).create();
        tipDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tipDialog.dismiss();
            }
        }, 1000L);
    }

    protected void bottomListSheet(final TextView mView, final List<String> dataList, final CallBack callBack) {
        KeyboardUtils.hideSoftInput(this.activity);
        // A null or empty list only shows a toast, and no sheet opens.
        if (dataList == null || dataList.size() <= 0) {
            ToastUtils.showShort("没有数据");
            return;
        }
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this.activity);
        for (String item : dataList) {
            builder.addItem(item);
        }
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                // Items were added in dataList order, so position indexes the same string that was
                // clicked.
                String mStr = dataList.get(position);
                mView.setText(mStr);
                if (callBack != null) {
                    callBack.click();
                }
            }
        }).build().show();
    }
}
