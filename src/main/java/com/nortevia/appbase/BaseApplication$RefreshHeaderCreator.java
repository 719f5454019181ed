package com.nortevia.appbase;

import i2.c_2;

/**
 * Empty implementation, installed as SmartRefreshLayout's default header creator.
 */
public final class BaseApplication$RefreshHeaderCreator implements c_2 {
}
