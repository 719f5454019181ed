package com.nortevia.monitor.core.bean;

import menu.BaseMenuItem;

/**
 * Declares no members of its own and behaves as BaseMenuItem.
 */
public class RecordMenuItem extends BaseMenuItem {
}
