/*
 * Keeps the running Application in a static field when onCreate runs, so code without a Context
 * can reach it through Companion.getInstance().
 */
package com.app.baselib;

import android.app.Application;

/**
 * 应用：宿主创建时保存实例，供 BaseApplication.Companion.getInstance() 取用
 */
public class BaseApplication extends Application {

    public static final Companion Companion = new Companion();

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static final class Companion {

        private Companion(){
        }

        /**
         * Returns null until onCreate has run.
         */
        public BaseApplication getInstance(){
            return instance;
        }
    }
}
