package com.nortevia.appbase;

import i2.b_2;

/**
 * Empty implementation, installed as SmartRefreshLayout's default footer creator.
 */
public final class BaseApplication$RefreshFooterCreator implements b_2 {
}
