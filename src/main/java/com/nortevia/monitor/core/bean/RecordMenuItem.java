package com.nortevia.monitor.core.bean;

import com.noober.menu.MenuItem;

/**
 * Declares no members of its own and behaves as MenuItem.
 */
public class RecordMenuItem extends MenuItem {
}
