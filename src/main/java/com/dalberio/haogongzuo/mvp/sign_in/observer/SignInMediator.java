/*
 * Process-wide singleton that holds sign-in observers and, on notify, sends each one the current
 * points total read from a cache. The total comes from CompanyLoginCache when
 * UserRegisterCache.getType() is empty, and from UserRegisterCache otherwise. The holder class
 * creates the single instance on the first get().
 */
package com.dalberio.haogongzuo.mvp.sign_in.observer;

import android.text.TextUtils;

import com.dalberio.haogongzuo.cache.CompanyLoginCache;
import com.dalberio.haogongzuo.cache.UserRegisterCache;

import java.util.ArrayList;
import java.util.List;

public class SignInMediator implements SignInObserverable {

    /**
     * A plain list allows duplicates, so an observer registered twice is notified twice, and one
     * remove call takes out a single entry.
     */
    private List<SignInObserver> mObservers = new ArrayList<>();

    private SignInMediator() {
    }

    public static SignInMediator get() {
        return SignInMediatorHolder.sSignInMediator;
    }

    @Override
    public void registerObserver(SignInObserver observer) {
        mObservers.add(observer);
    }

    @Override
    public void unregisterObserver(SignInObserver observer) {
        if (mObservers.size() > 0) {
            mObservers.remove(observer);
        }
    }

    @Override
    public void notifyObserver() {
        for (int i = 0; i < mObservers.size(); i++) {
            if (TextUtils.isEmpty(UserRegisterCache.getType())) {
                mObservers.get(i).signInSuccess(CompanyLoginCache.getIntegralTotal());
            } else {
                mObservers.get(i).signInSuccess(UserRegisterCache.getIntegralTotal());
            }
        }
    }

    private static class SignInMediatorHolder {
        private static final SignInMediator sSignInMediator = new SignInMediator();
    }
}
