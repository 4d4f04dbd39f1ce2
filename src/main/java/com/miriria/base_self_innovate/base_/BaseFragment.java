/*
 * getHostContext returns whatever getActivity gives, which is null while the fragment is not
 * attached.
 */
package com.miriria.base_self_innovate.base_;

import android.content.Context;

import com.qmuiteam.qmui.arch.QMUIFragment;

/**
 * The modules' page base: subclasses build their view in createView() and reach their activity
 * through getHostContext().
 */
public abstract class BaseFragment extends QMUIFragment {

    public Context getHostContext() {
        return getActivity();
    }
}
