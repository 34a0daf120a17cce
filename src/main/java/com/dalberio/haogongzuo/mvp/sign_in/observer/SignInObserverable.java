/*
 * Registration and broadcast contract that SignInMediator implements for sign-in observers.
 */
package com.dalberio.haogongzuo.mvp.sign_in.observer;

public interface SignInObserverable {

    void registerObserver(SignInObserver observer);

    void unregisterObserver(SignInObserver observer);

    void notifyObserver();
}
