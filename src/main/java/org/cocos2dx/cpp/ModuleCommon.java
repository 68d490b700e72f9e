package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The engine's activity, as the modules reach it: _context and activity are the running
 * activity, set in onCreate.
 */
public class ModuleCommon extends Cocos2dxActivity {
    public static Activity _context = null;
    public static Activity activity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = this;
        activity = this;
    }

    /**
     * The engine's frame layout, to which the networks add their banners.
     */
    public static FrameLayout getCocos2dxFrameLayout() {
        return ((ModuleCommon) activity).mFrameLayout;
    }
}
