/*
 * Declares all seven lifecycle steps, restart included, with no default bodies, so every listener
 * must implement each one.
 */
package com.dordatec.common.interfaces;

/**
 * Receives the lifecycle callbacks of the AbsActivity it is added to.
 */
public interface LifeCycleListener {

    void onCreate();

    void onStart();

    void onReStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
