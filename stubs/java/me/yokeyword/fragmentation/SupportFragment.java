/*
 * Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentation), which is not served
 * here. Only what this app calls: onLazyInitView runs once, the first time the fragment is shown
 * to the user (added, not hidden, visible hint set, and its parent shown too).
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {

    private boolean mLazyInited;
    private Bundle mSavedInstanceState;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        tryLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tryLazyInit();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryLazyInit();
        }
    }

    private void tryLazyInit() {
        if (!isShownToUser()) {
            return;
        }
        if (!mLazyInited) {
            mLazyInited = true;
            onLazyInitView(mSavedInstanceState);
        }
        // Children waiting for a visible parent get their turn now.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) {
                ((SupportFragment) child).tryLazyInit();
            }
        }
    }

    private boolean isShownToUser() {
        for (Fragment f = this; f != null; f = f.getParentFragment()) {
            if (!f.isAdded() || f.isHidden() || !f.getUserVisibleHint() || f.getView() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Called once, when the fragment is first shown to the user.
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Returns true when the fragment handled the back press.
     */
    public boolean onBackPressedSupport() {
        return false;
    }
}
