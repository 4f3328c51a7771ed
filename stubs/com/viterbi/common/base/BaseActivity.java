package com.viterbi.common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the maker's base library (com.viterbi.common, not served): the base of a screen.
 * setDataBindingLayout inflates the layout, sets it as the content, makes that layout's binding
 * class, then runs initView() and bindEvent().
 */
public abstract class BaseActivity<VB, P extends BasePresenter> extends FragmentActivity {

    protected VB binding;
    protected P presenter;
    protected FragmentActivity mContext;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutId) {
        View root = getLayoutInflater().inflate(layoutId, null);
        setContentView(root);
        binding = bind(this, root, layoutId);
        initView();
        bindEvent();
    }

    /**
     * Makes the binding class that data binding names after the layout (activity_main:
     * ActivityMainBinding) in the package "databinding" beside the owner's package or above it.
     */
    @SuppressWarnings("unchecked")
    static <VB> VB bind(Object owner, View root, int layoutId) {
        StringBuilder name = new StringBuilder();
        for (String part : root.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        for (String pkg = owner.getClass().getPackage().getName(); pkg.contains("."); pkg = pkg.substring(0, pkg.lastIndexOf('.'))) {
            try {
                return (VB) Class.forName(pkg + ".databinding." + name + "Binding").getConstructor(View.class).newInstance(root);
            } catch (ClassNotFoundException e) {
                // not in this package: look one above
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No binding class for layout " + name);
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
