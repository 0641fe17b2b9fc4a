package org.cocos2dx.cpp;

import android.app.Activity;

/**
 * The game's launcher activity. In the full game it runs the cocos2d-x engine and the C++ game,
 * neither of which is part of this project; here it is a plain activity.
 */
public class AppActivity extends Activity {
}
